// Stand-in for Google Play Billing (com.android.billingclient.api.PurchaseHistoryResult, from billing-ktx): the result of the suspend query.
package com.android.billingclient.api;

import java.util.List;

/**
 * Unlike the billing-ktx data class, this stub has no equals or hashCode, so results compare by
 * identity.
 */
public final class PurchaseHistoryResult {
    private final BillingResult billingResult;
    private final List<PurchaseHistoryRecord> purchaseHistoryRecordList;

    public PurchaseHistoryResult(BillingResult billingResult, List<PurchaseHistoryRecord> purchaseHistoryRecordList) {
        this.billingResult = billingResult;
        this.purchaseHistoryRecordList = purchaseHistoryRecordList;
    }

    public BillingResult getBillingResult() {
        return billingResult;
    }

    public List<PurchaseHistoryRecord> getPurchaseHistoryRecordList() {
        return purchaseHistoryRecordList;
    }

    @Override
    public String toString() {
        return "PurchaseHistoryResult(billingResult=" + billingResult + ", purchaseHistoryRecordList=" + purchaseHistoryRecordList + ")";
    }
}
