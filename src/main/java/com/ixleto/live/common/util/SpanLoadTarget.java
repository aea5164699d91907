package com.ixleto.live.common.util;

import functions.ValueCallback2;

/**
 * Only holds the listener it was given. It adds no behaviour of its own.
 */
public final class SpanLoadTarget {
    public final ValueCallback2 listener;

    public SpanLoadTarget(ValueCallback2 listener) {
        this.listener = listener;
    }
}
