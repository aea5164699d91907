/*
 * Keeps a named dispatcher's elements in a thread-safe set, so add, remove and size can be called
 * from any thread without locking.
 */
package com.ixleto.live.utils;

import android.os.Build;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ConcurrentTrackedSet<T> extends AbstractLifecycleListenerDispatcher<T> {
    public final Set<T> items;

    public ConcurrentTrackedSet(String name) {
        super(name);
        Set<T> set;
        // Both branches give a set backed by ConcurrentHashMap; newKeySet needs API 24, so older
        // devices wrap a map instead. A null element throws NullPointerException, and adding a
        // duplicate leaves the set unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            set = ConcurrentHashMap.newKeySet();
            Intrinsics.checkNotNullExpressionValue(set, "{\n            Concurrent\u2026Map.newKeySet()\n        }");
        } else {
            set = Collections.newSetFromMap(new ConcurrentHashMap<>());
            Intrinsics.checkNotNullExpressionValue(set, "newSetFromMap(ConcurrentHashMap())");
        }
        this.items = set;
    }

    @Override
    public final void add(T element) {
        this.items.add(element);
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    @Override
    public final void remove(T element) {
        this.items.remove(element);
    }

    /** The items now held; a live view, so iterate it while others add or remove. */
    public final Set<T> getValues() {
        return this.items;
    }
}
