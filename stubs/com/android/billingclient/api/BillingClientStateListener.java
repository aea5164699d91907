// Stand-in for Google Play Billing (com.android.billingclient.api.BillingClientStateListener): receives the connection outcome.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
