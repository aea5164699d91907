// Stand-in for Google Play Billing (com.android.billingclient.api.PurchaseHistoryRecord): one past purchase.
package com.android.billingclient.api;

import java.util.List;

/**
 * No getters here, unlike Play Billing's record; its fields show only through toString.
 */
public final class PurchaseHistoryRecord {
    private final List<String> products;
    private final String purchaseToken;
    private final long purchaseTime;

    PurchaseHistoryRecord(Purchase purchase) {
        products = purchase.getProducts();
        purchaseToken = purchase.getPurchaseToken();
        purchaseTime = purchase.getPurchaseTime();
    }

    @Override
    public String toString() {
        return "PurchaseHistoryRecord{products=" + products + ", token=" + purchaseToken + ", time=" + purchaseTime + "}";
    }
}
