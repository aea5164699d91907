// Stand-in for Google Play Billing (com.android.billingclient.api.ProductDetailsResult, from billing-ktx): the result of the suspend query.
package com.android.billingclient.api;

import java.util.List;

/**
 * Unlike the billing-ktx data class, this stub has no equals or hashCode, so results compare by
 * identity.
 */
public final class ProductDetailsResult {
    private final BillingResult billingResult;
    private final List<ProductDetails> productDetailsList;

    public ProductDetailsResult(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        this.billingResult = billingResult;
        this.productDetailsList = productDetailsList;
    }

    public BillingResult getBillingResult() {
        return billingResult;
    }

    public List<ProductDetails> getProductDetailsList() {
        return productDetailsList;
    }

    @Override
    public String toString() {
        return "ProductDetailsResult(billingResult=" + billingResult + ", productDetailsList=" + productDetailsList + ")";
    }
}
