/*
 * Holds the state of one repeating item request tied to a lifecycle owner. This includes the last
 * request time and items, plus handles for the request job, the loop job and the delay job. Every
 * mutable field starts as null.
 */
package com.ixleto.live.manager;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Intrinsics;

public final class RequestWrapper {
    public final LifecycleOwner owner;
    public final ItemsProvider itemsProvider;
    public final ItemsCallback itemsCallback;
    public final boolean autoRefresh;
    /**
     * These fields are volatile so that a write from a coroutine on another thread is seen by
     * readers elsewhere. A null value means no request has run yet, or no job is active.
     */
    public volatile Long lastRequestTime;
    public volatile List lastItems;
    public volatile Job requestJob;
    public volatile Job loopJob;
    public volatile Job delayJob;

    public RequestWrapper(LifecycleOwner lifecycleOwner, ItemsProvider itemsProvider, ItemsCallback itemsCallback, boolean autoRefresh) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        this.owner = lifecycleOwner;
        this.itemsProvider = itemsProvider;
        this.itemsCallback = itemsCallback;
        this.autoRefresh = autoRefresh;
        this.lastRequestTime = null;
        this.lastItems = null;
        this.requestJob = null;
        this.loopJob = null;
        this.delayJob = null;
    }
}
