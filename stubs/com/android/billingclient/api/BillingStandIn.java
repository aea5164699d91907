// Test hook of the Google Play Billing stand-in (no Play Billing counterpart). Billing answers unpaid
// until a test calls completeNextPurchase(); the next launchBillingFlow then ends in one PURCHASED
// purchase of the first product in the flow, with a locally generated token and order id, and that
// purchase is listed by queryPurchasesAsync until reset().
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class BillingStandIn {

    private static boolean payNext;
    private static final List<Purchase> OWNED = new ArrayList<>();
    private static final List<String> OWNED_TYPES = new ArrayList<>();

    private BillingStandIn() {
    }

    /** For tests only: the next billing flow is paid. */
    public static synchronized void completeNextPurchase() {
        payNext = true;
    }

    /** For tests only: purchases made so far (paid flows). */
    public static synchronized List<Purchase> purchases() {
        return Collections.unmodifiableList(new ArrayList<>(OWNED));
    }

    /** For tests only: forget pending and made purchases. */
    public static synchronized void reset() {
        payNext = false;
        OWNED.clear();
        OWNED_TYPES.clear();
    }

    static synchronized Purchase takePurchaseFor(String packageName, BillingFlowParams params) {
        if (!payNext) return null;
        payNext = false;
        ProductDetails details = params.products.get(0).productDetails;
        String token = UUID.randomUUID().toString().replace("-", "");
        String orderId = "SI." + UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        Purchase purchase = new Purchase(
                Collections.singletonList(details.getProductId()), orderId, packageName, token,
                System.currentTimeMillis(), Purchase.PurchaseState.PURCHASED, false,
                new AccountIdentifiers(params.obfuscatedAccountId, params.obfuscatedProfileId));
        OWNED.add(purchase);
        OWNED_TYPES.add(details.getProductType());
        return purchase;
    }

    static synchronized List<Purchase> owned(String productType) {
        List<Purchase> list = new ArrayList<>();
        for (int i = 0; i < OWNED.size(); i++) {
            if (OWNED_TYPES.get(i).equals(productType)) list.add(OWNED.get(i));
        }
        return list;
    }
}
