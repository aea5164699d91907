package com.ixleto.live.manager;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.ixleto.live.common.util.LogExt;

/**
 * Receives the billing connection outcome for GooglePayManager: a good setup resets the retry
 * count; a failed setup or a lost service tries to connect again one second later, at most
 * MAX_RETRIES times in a row.
 */
public final class GooglePayConnectListener implements BillingClientStateListener {
    static final int MAX_RETRIES = 3;

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            LogExt.logInfo("Google", "Google pay connected");
            GooglePayManager.INSTANCE.setRetryCount(0);
        } else {
            LogExt.logInfo("Google", "Google pay connect fail: " + billingResult.getDebugMessage());
            retry();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        LogExt.logInfo("Google", "Google pay disconnected");
        retry();
    }

    private static void retry() {
        GooglePayManager manager = GooglePayManager.INSTANCE;
        if (manager.getRetryCount() >= MAX_RETRIES) {
            return;
        }
        manager.setRetryCount(manager.getRetryCount() + 1);
        new Handler(Looper.getMainLooper()).postDelayed(() -> manager.retryConnectGoogle(false), 1000);
    }
}
