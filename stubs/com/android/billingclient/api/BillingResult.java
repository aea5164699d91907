// Stand-in for Google Play Billing (com.android.billingclient.api.BillingResult): a response code and debug message. The app reads the fields
// a (response code) and b (debug message) directly, as well as the getters.
package com.android.billingclient.api;

public final class BillingResult {
    public final int a;
    public final String b;

    BillingResult(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage == null ? "" : debugMessage;
    }

    public int getResponseCode() {
        return a;
    }

    public String getDebugMessage() {
        return b;
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
