// Stand-in for Play Billing (see BillingClient); params are their own builders.
package com.android.billingclient.api;

public final class ConsumeParams {
    public String purchaseToken;

    public static ConsumeParams newBuilder() { return new ConsumeParams(); }

    public ConsumeParams setPurchaseToken(String value) { purchaseToken = value; return this; }

    public ConsumeParams build() { return this; }
}
