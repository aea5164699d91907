/*
 * On reconnection, asks the track push manager to push pending tracking data.
 */
package com.ixleto.live.manager;

import com.blankj.utilcode.util.NetworkUtils;

public final class NetworkStatusListener implements NetworkUtils.OnNetworkStatusChangedListener {
    @Override // com.blankj.utilcode.util.NetworkUtils.OnNetworkStatusChangedListener
    public final void onDisconnected() {
    }

    @Override // com.blankj.utilcode.util.NetworkUtils.OnNetworkStatusChangedListener
    public final void onConnected(NetworkUtils.NetworkType networkType) {
                TrackPushManager.INSTANCE.triggerPush();
    }
}
