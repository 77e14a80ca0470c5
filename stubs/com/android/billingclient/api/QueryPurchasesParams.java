// Stand-in for Play Billing (see BillingClient); params are their own builders.
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    public String productType;

    public static QueryPurchasesParams newBuilder() { return new QueryPurchasesParams(); }

    public QueryPurchasesParams setProductType(String value) { productType = value; return this; }

    public QueryPurchasesParams build() { return this; }
}
