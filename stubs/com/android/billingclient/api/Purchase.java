// Stand-in for Google Play Billing (com.android.billingclient.api.Purchase). Made only when a test has asked for a paid purchase
// (BillingStandIn.completeNextPurchase). a() is the name the app also uses for getProducts().
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * This stub keeps no original JSON, signature, quantity or auto-renew flag, all of which Play
 * Billing's Purchase reports.
 */
public final class Purchase {

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }

    private final List<String> products;
    private final String orderId;
    private final String packageName;
    private final String purchaseToken;
    private final long purchaseTime;
    private final int purchaseState;
    private final boolean acknowledged;
    private final AccountIdentifiers accountIdentifiers;

    Purchase(List<String> products, String orderId, String packageName, String purchaseToken, long purchaseTime,
             int purchaseState, boolean acknowledged, AccountIdentifiers accountIdentifiers) {
        this.products = Collections.unmodifiableList(products);
        this.orderId = orderId;
        this.packageName = packageName;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
        this.accountIdentifiers = accountIdentifiers;
    }

    public List<String> getProducts() {
        return products;
    }

    public List<String> a() {
        return products;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    /**
     * Always an object here, even when both ids are null; Play Billing returns null when neither
     * id was set.
     */
    public AccountIdentifiers getAccountIdentifiers() {
        return accountIdentifiers;
    }

    @Override
    public String toString() {
        return "Purchase{products=" + products + ", orderId=" + orderId + ", token=" + purchaseToken
                + ", state=" + purchaseState + ", acknowledged=" + acknowledged + "}";
    }
}
