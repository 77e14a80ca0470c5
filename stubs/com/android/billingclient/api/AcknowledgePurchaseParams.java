// Stand-in for Play Billing (see BillingClient); params are their own builders.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    public String purchaseToken;

    public static AcknowledgePurchaseParams newBuilder() { return new AcknowledgePurchaseParams(); }

    public AcknowledgePurchaseParams setPurchaseToken(String value) { purchaseToken = value; return this; }

    public AcknowledgePurchaseParams build() { return this; }
}
