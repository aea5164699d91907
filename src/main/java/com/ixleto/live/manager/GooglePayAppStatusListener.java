package com.ixleto.live.manager;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;

/**
 * Reconnects the billing client when the app returns to the foreground; a client that is already
 * connected or connecting is left alone.
 */
public final class GooglePayAppStatusListener implements Utils.OnAppStatusChangedListener {
    @Override // com.blankj.utilcode.util.Utils.OnAppStatusChangedListener
    public final void onBackground(Activity activity) {
    }

    @Override // com.blankj.utilcode.util.Utils.OnAppStatusChangedListener
    public final void onForeground(Activity activity) {
        GooglePayManager.INSTANCE.retryConnectGoogle(false);
    }
}
