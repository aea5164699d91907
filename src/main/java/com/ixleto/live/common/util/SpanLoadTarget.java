/*
 * Wraps a single Function1 listener that is set once at construction and never replaced.
 */
package com.ixleto.live.common.util;

import kotlin.jvm.functions.Function1;

public final class SpanLoadTarget {
    public final Function1 listener;

    public SpanLoadTarget(Function1 listener) {
        this.listener = listener;
    }
}
