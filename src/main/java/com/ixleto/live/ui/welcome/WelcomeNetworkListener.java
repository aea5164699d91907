/*
 * Watches network status for the welcome activity and acts only when a connection comes up.
 */
package com.ixleto.live.ui.welcome;

import com.blankj.utilcode.util.NetworkUtils;

public final class WelcomeNetworkListener implements NetworkUtils.OnNetworkStatusChangedListener {
    public final WelcomeActivity activity;

    public WelcomeNetworkListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        // 网络连接成功时，重置重试计数并重新尝试启动流程
        activity.setRetryCount(0);
        activity.getMViewModel().config(false);
    }

    /**
     * Losing the connection triggers nothing, so a retry waits for the next onConnected.
     */
    @Override
    public void onDisconnected() {
    }
}
