// Stand-in for Play Billing (see BillingClient); params are their own builders.
package com.android.billingclient.api;

public final class QueryPurchaseHistoryParams {
    public String productType;

    public static QueryPurchaseHistoryParams newBuilder() { return new QueryPurchaseHistoryParams(); }

    public QueryPurchaseHistoryParams setProductType(String value) { productType = value; return this; }

    public QueryPurchaseHistoryParams build() { return this; }
}
