package com.ixleto.live.utils;

import android.os.Build;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * A thread-safe set of tracked items. Duplicate adds are ignored, and removing an absent item does
 * nothing.
 */
public final class ConcurrentTrackedSet extends LifecycleListenerDispatcher {
    public final Set items;

    public ConcurrentTrackedSet(String name) {
        super(name);
        Set set;
        // ConcurrentHashMap.newKeySet needs API 24, so older devices build an equivalent set from
        // a ConcurrentHashMap.
        if (Build.VERSION.SDK_INT >= 24) {
            set = ConcurrentHashMap.newKeySet();
            Intrinsics.checkNotNullExpressionValue(set, "{\n            Concurrent\u2026Map.newKeySet()\n        }");
        } else {
            set = Collections.newSetFromMap(new ConcurrentHashMap<>());
            Intrinsics.checkNotNullExpressionValue(set, "newSetFromMap(ConcurrentHashMap())");
        }
        this.items = set;
    }

    @Override
    public final void add(Object element) {
        this.items.add(element);
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    @Override
    public final void remove(Object element) {
        this.items.remove(element);
    }
}
