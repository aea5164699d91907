// Stand-in for Google Play Billing (com.android.billingclient.api.BillingClientImpl). There is no Play Store here; this client answers unpaid:
// - startConnection connects at once (listener called on the calling thread);
// - queryProductDetailsAsync lists details computed from the ids asked for (see ProductDetails);
// - launchBillingFlow returns OK and then (posted on the main looper) tells the purchases listener
//   USER_CANCELED with no purchase, unless a test called BillingStandIn.completeNextPurchase(): then
//   the listener gets OK and one PURCHASED, unacknowledged Purchase with a fresh token;
// - queryPurchasesAsync / queryPurchaseHistoryAsync list only purchases a test made that way.
// Before startConnection, calls answer SERVICE_DISCONNECTED.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClientImpl extends BillingClient {

    private final Context context;
    private final PurchasesUpdatedListener purchasesListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile int state = ConnectionState.DISCONNECTED;

    BillingClientImpl(Context context, PurchasesUpdatedListener purchasesListener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.purchasesListener = purchasesListener;
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    private boolean ready() {
        return state == ConnectionState.CONNECTED;
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
    }

    @Override
    public int getConnectionState() {
        return state;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        state = ConnectionState.CONNECTED;
        listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready()) {
            listener.onProductDetailsResponse(disconnected(), new ArrayList<ProductDetails>());
            return;
        }
        List<ProductDetails> list = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.products) {
            list.add(new ProductDetails(p.productId, p.productType));
        }
        listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), list);
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready()) return disconnected();
        final Purchase purchase = BillingStandIn.takePurchaseFor(context.getPackageName(), params);
        mainHandler.post(() -> {
            if (purchase == null) {
                purchasesListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled."), null);
            } else {
                purchasesListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), Collections.singletonList(purchase));
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready()) {
            listener.onQueryPurchasesResponse(disconnected(), new ArrayList<Purchase>());
            return;
        }
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), BillingStandIn.owned(params.productType));
    }

    @Override
    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener) {
        if (!ready()) {
            listener.onPurchaseHistoryResponse(disconnected(), null);
            return;
        }
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (Purchase p : BillingStandIn.owned(params.productType)) records.add(new PurchaseHistoryRecord(p));
        listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), records);
    }
}
