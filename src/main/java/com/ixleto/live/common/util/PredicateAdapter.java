/*
 * Exposes a Kotlin Function1 returning Boolean as a java.util.function.Predicate.
 */
package com.ixleto.live.common.util;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PredicateAdapter implements Predicate {
    public final Function1 predicate;

    public PredicateAdapter(Function1 predicate) {
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object obj) {
        Intrinsics.checkNotNullParameter(this.predicate, "$tmp0");
        // The result is cast and unboxed, so a function returning null or a non-Boolean throws
        // instead of yielding false.
        return ((Boolean) this.predicate.invoke(obj)).booleanValue();
    }
}
