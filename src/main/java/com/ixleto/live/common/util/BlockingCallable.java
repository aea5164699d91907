package com.ixleto.live.common.util;

import io.grpc.alts.internal.d0_2;

import java.util.concurrent.Callable;

/**
 * Each call returns whatever d0_2.b() produces.
 */
public final class BlockingCallable implements Callable {
    @Override
    public final Object call() {
        return d0_2.b();
    }
}
