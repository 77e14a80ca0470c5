// Stand-in for Play Billing (see BillingClient); params are their own builders.
package com.android.billingclient.api;

import java.util.List;

public final class BillingFlowParams {
    public List<ProductDetailsParams> productDetailsParamsList;

    public static BillingFlowParams newBuilder() { return new BillingFlowParams(); }

    public BillingFlowParams setProductDetailsParamsList(List<ProductDetailsParams> list) { productDetailsParamsList = list; return this; }

    /**
     * build() validates nothing here; Play Billing rejects params that give no product details.
     */
    public BillingFlowParams build() { return this; }

    public static final class ProductDetailsParams {
        public ProductDetails productDetails;

        public static ProductDetailsParams newBuilder() { return new ProductDetailsParams(); }

        public ProductDetailsParams setProductDetails(ProductDetails d) { productDetails = d; return this; }

        public ProductDetailsParams build() { return this; }
    }
}
