/*
 * Immutable snapshot of a UI change. Every field is final and set once by the constructor without
 * checks, so startTime need not precede endTime, and tag or config may be null.
 */
package com.ixleto.live.common.mvvm.viewmodel;

public final class UiChangeState {
    public final com.ixleto.live.common.network.LoadingController networkConfig;
    public final boolean enabled;
    public final boolean visible;
    public final long startTime;
    public final long endTime;
    public final boolean debug;
    public final String tag;

    public UiChangeState(String tag, boolean enabled, boolean visible, long startTime, long endTime, boolean debug, com.ixleto.live.common.network.LoadingController config) {
        this.tag = tag;
        this.enabled = enabled;
        this.visible = visible;
        this.startTime = startTime;
        this.endTime = endTime;
        this.debug = debug;
        this.networkConfig = config;
    }
}
