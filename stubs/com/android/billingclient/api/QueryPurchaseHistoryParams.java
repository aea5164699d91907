// Stand-in for Google Play Billing (com.android.billingclient.api.QueryPurchaseHistoryParams): the product type to query.
package com.android.billingclient.api;

public final class QueryPurchaseHistoryParams {
    final String productType;

    private QueryPurchaseHistoryParams(String productType) {
        this.productType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String productType;

        public Builder setProductType(String type) {
            productType = type;
            return this;
        }

        public QueryPurchaseHistoryParams build() {
            if (productType == null) throw new IllegalArgumentException("Product type must be set");
            return new QueryPurchaseHistoryParams(productType);
        }
    }
}
