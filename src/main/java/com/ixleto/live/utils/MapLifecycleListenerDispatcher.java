package com.ixleto.live.utils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.MapsKt;

/**
 * Keeps listeners in one set per key.
 */
public final class MapLifecycleListenerDispatcher extends LifecycleListenerDispatcher {
    public final ConcurrentHashMap listeners = new ConcurrentHashMap();

    public MapLifecycleListenerDispatcher(String tag) {
        super(tag);
    }

    @Override
    public final int size() {
        // This counts keys, not listeners.
        return this.listeners.size();
    }

    @Override
    public final void add(Object o) {
        // Any object that is not a KeyedListener fails here with ClassCastException.
        KeyedListener l = (KeyedListener) o;
        ((Set) MapsKt.getOrPut(this.listeners, l.key(), MapLifecycleListenerDispatcher$getListeners$1.INSTANCE)).add(l);
    }

    @Override
    public final void remove(Object o) {
        // An unknown key gets an empty set. A key stays, and counts in size(), after its last
        // listener is removed.
        KeyedListener l = (KeyedListener) o;
        Intrinsics.checkNotNullParameter(l, "l");
        ((Set) MapsKt.getOrPut(this.listeners, l.key(), MapLifecycleListenerDispatcher$getListeners$1.INSTANCE)).remove(l);
    }
}
