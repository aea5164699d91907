/*
 * Adapts a two-argument Kotlin function to java.util.Comparator, so a comparison lambda can be
 * handed to Java sorting APIs.
 */
package com.ixleto.live.popup;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComparatorWrapper implements Comparator {
    public final Function2 comparison;

    public ComparatorWrapper(Function2 function2) {
        this.comparison = function2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Function2 function2 = this.comparison;
        Intrinsics.checkNotNullParameter(function2, "$tmp0");
        // The function must return a Number; its int value is used as the comparison sign, and any
        // other return type throws ClassCastException.
        return ((Number) function2.invoke(obj, obj2)).intValue();
    }
}
