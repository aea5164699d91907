/*
 * User id provider with nine shared instances, ZERO to EIGHT, and each of them reports -1 as the
 * user id. The constructor ignores its argument, so the instances behave identically.
 */
package com.ixleto.live.ui.live.activity;

import com.ixleto.live.im.manager.UserIdProvider;

public final class LiveImChannels implements UserIdProvider {
    public static final LiveImChannels ZERO = new LiveImChannels(0);
    public static final LiveImChannels ONE = new LiveImChannels(1);
    public static final LiveImChannels TWO = new LiveImChannels(2);
    public static final LiveImChannels THREE = new LiveImChannels(3);
    public static final LiveImChannels FOUR = new LiveImChannels(4);
    public static final LiveImChannels FIVE = new LiveImChannels(5);
    public static final LiveImChannels SIX = new LiveImChannels(6);
    public static final LiveImChannels SEVEN = new LiveImChannels(7);
    public static final LiveImChannels EIGHT = new LiveImChannels(8);

    /**
     * kind is not stored, so it cannot affect getUserId3.
     */
    public LiveImChannels(int kind) {
    }

    @Override
    public final Long getUserId3() {
        // The same -1 comes back on each call, whatever instance is used.
        return -1L;
    }
}
