/*
 * Network listener for the main activity that starts the view model's PAG download whenever the
 * connection comes up on Wi-Fi; other network types and disconnects do nothing.
 */
package com.ixleto.live.ui.main.activity;

import com.blankj.utilcode.util.NetworkUtils;

public final class MainNetworkListener implements NetworkUtils.OnNetworkStatusChangedListener {
    public final MainActivity activity;

    public MainNetworkListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.blankj.utilcode.util.NetworkUtils.OnNetworkStatusChangedListener
    public final void onConnected(NetworkUtils.NetworkType networkType) {
        if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            // Each Wi-Fi connect event calls downloadPag again; nothing here tracks earlier calls.
            this.activity.getViewModel().downloadPag();
        }
    }

    @Override // com.blankj.utilcode.util.NetworkUtils.OnNetworkStatusChangedListener
    public final void onDisconnected() {
    }
}
