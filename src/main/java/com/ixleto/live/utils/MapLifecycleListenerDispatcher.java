/*
 * Files KeyedListener instances into concurrent sets, one per key, reading key() at each add and
 * remove. A listener whose key changes between the two calls is looked up in the wrong set and
 * stays registered. The concurrent map and sets let several threads add and remove at once.
 */
package com.ixleto.live.utils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class MapLifecycleListenerDispatcher<T extends KeyedListener> extends AbstractLifecycleListenerDispatcher<T> {
    public final ConcurrentHashMap<String, Set<T>> listeners = new ConcurrentHashMap<>();

    public MapLifecycleListenerDispatcher(String tag) {
        super(tag);
    }

    /** The listeners of this key; an unknown key gets an empty set, which is kept for it. */
    public final Set<T> getListeners(String key) {
        return this.listeners.computeIfAbsent(key, k -> ConcurrentHashMap.newKeySet());
    }

    @Override
    public final int size() {
        // Counts keys, including keys whose sets have emptied, not listeners.
        return this.listeners.size();
    }

    @Override
    public final void add(T l) {
        getListeners(l.key()).add(l);
    }

    @Override
    public final void remove(T l) {
        Intrinsics.checkNotNullParameter(l, "l");
        getListeners(l.key()).remove(l);
    }
}
