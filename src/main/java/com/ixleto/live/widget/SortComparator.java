/*
 * Comparator whose ordering rule is picked by kind, with captured holding whatever that rule
 * needs. Kind 0 orders strings by a priority map, kind 1 by the difference of two e() values, kind
 * 2 by a registry's j() value with the class name as tie-breaker, kind 3 by a captured
 * two-argument function, and any other kind by the text of a captured selector's result.
 */
package com.ixleto.live.widget;

import io.grpc.p1_2;
import io.grpc.w2_2;

import java.util.Comparator;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl$Companion;
import kotlin.reflect.jvm.internal.impl.types.u_2;
import kotlin.reflect.jvm.internal.v_2;

public final class SortComparator implements Comparator {
    public final int kind;
    public final Object captured;

    public SortComparator(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Map priorityMap = (Map) this.captured;
                String a = (String) obj;
                String b = (String) obj2;
                // A key missing from the map is given Integer.MAX_VALUE before the pair is
                // compared, so all unlisted strings share one value.
                Integer num = (Integer) priorityMap.get(a);
                if (num == null) {
                    num = Integer.valueOf(Integer.MAX_VALUE);
                }
                Integer num2 = (Integer) priorityMap.get(b);
                if (num2 == null) {
                    num2 = Integer.valueOf(Integer.MAX_VALUE);
                }
                return io.grpc.netty.shaded.io.netty.util.internal.n_2.d(num, num2);
            case 1:
                p1_2 first = (p1_2) obj;
                p1_2 second = (p1_2) obj2;
                return first.e() - second.e();
            case 2:
                w2_2 registry = (w2_2) this.captured;
                int j = registry.j(obj) - registry.j(obj2);
                // When j() ties, the class names decide, so objects of different classes with the
                // same j() value do not compare as equal.
                return j == 0 ? obj.getClass().getName().compareTo(obj2.getClass().getName()) : j;
            case 3:
                Function2 tmp0 = (Function2) this.captured;
                KDeclarationContainerImpl$Companion companion = v_2.a;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // The function's result must be a Number; its int value is returned as the
                // comparison.
                return ((Number) tmp0.invoke(obj, obj2)).intValue();
            default:
                Function1 selector = (Function1) this.captured;
                u_2 a2 = (u_2) obj;
                u_2 b2 = (u_2) obj2;
                Intrinsics.checkNotNullExpressionValue(a2, "it");
                String obj3 = selector.invoke(a2).toString();
                Intrinsics.checkNotNullExpressionValue(b2, "it");
                return io.grpc.netty.shaded.io.netty.util.internal.n_2.d(obj3, selector.invoke(b2).toString());
        }
    }
}
