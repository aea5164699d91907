/*
 * Relays network connectivity changes to SfsRoomManager, calling onNetworkConnected on connect
 * regardless of network type and onNetworkDisconnected on loss.
 */
package com.ixleto.live.im.sfs.core;

import com.blankj.utilcode.util.NetworkUtils;

public final class LocalityWeightedLbConfigBuilder implements NetworkUtils.OnNetworkStatusChangedListener {

    @Override
    public final void onConnected(NetworkUtils.NetworkType networkType) {
        SfsRoomManager.instance.getClass();
        SfsRoomManager.onNetworkConnected();
    }

    @Override
    public final void onDisconnected() {
        SfsRoomManager.instance.getClass();
        SfsRoomManager.onNetworkDisconnected();
    }
}
