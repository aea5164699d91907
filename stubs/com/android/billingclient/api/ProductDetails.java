// Stand-in for Google Play Billing (com.android.billingclient.api.ProductDetails). Details are computed from the product id asked for:
// the title is the id, and a one-time price is read from the first '_'-separated part of the id that
// is a number (e.g. "coin_4.99_pack" costs 4.99 USD; an id with no number costs 0).
package com.android.billingclient.api;

import java.math.BigDecimal;
import java.util.Locale;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final OneTimePurchaseOfferDetails oneTimeOffer;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
        this.oneTimeOffer = BillingClient.ProductType.INAPP.equals(productType)
                ? new OneTimePurchaseOfferDetails(priceMicros(productId), "USD")
                : null;
    }

    private static long priceMicros(String id) {
        for (String part : id.split("_")) {
            try {
                BigDecimal price = new BigDecimal(part);
                if (price.signum() >= 0) return price.movePointRight(6).longValue();
            } catch (NumberFormatException ignored) {
                // not a number: try the next part
            }
        }
        return 0L;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimeOffer;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId=" + productId + ", type=" + productType + ", offer=" + oneTimeOffer + "}";
    }

    public static final class OneTimePurchaseOfferDetails {
        private final long priceAmountMicros;
        private final String currency;

        OneTimePurchaseOfferDetails(long priceAmountMicros, String currency) {
            this.priceAmountMicros = priceAmountMicros;
            this.currency = currency;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return currency;
        }

        public String getFormattedPrice() {
            return String.format(Locale.US, "$%.2f", priceAmountMicros / 1_000_000.0);
        }

        @Override
        public String toString() {
            return getFormattedPrice() + " " + currency;
        }
    }
}
