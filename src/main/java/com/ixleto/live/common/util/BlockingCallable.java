package com.ixleto.live.common.util;

import kotlinx.coroutines.sync.MutexKt;

import java.util.concurrent.Callable;

/**
 * Each call returns a new unlocked Mutex, as MutexCreator does.
 */
public final class BlockingCallable implements Callable {
    @Override
    public final Object call() {
        return MutexKt.Mutex(false);
    }
}
