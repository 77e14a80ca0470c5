// Stand-in for Play Billing (see BillingClient).
package com.android.billingclient.api;

public final class ProductDetails {
    public final String productId;
    public final OneTimePurchaseOfferDetails offer;

    /**
     * A public constructor taking a price; Play Billing builds ProductDetails from JSON.
     */
    public ProductDetails(String productId, long priceAmountMicros) {
        this.productId = productId;
        this.offer = new OneTimePurchaseOfferDetails(priceAmountMicros);
    }

    public String getProductId() { return productId; }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() { return offer; }

    public static final class OneTimePurchaseOfferDetails {
        public final long priceAmountMicros;

        OneTimePurchaseOfferDetails(long priceAmountMicros) { this.priceAmountMicros = priceAmountMicros; }

        public long getPriceAmountMicros() { return priceAmountMicros; }
    }
}
