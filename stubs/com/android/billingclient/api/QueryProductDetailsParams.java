// Stand-in for Play Billing (see BillingClient); params are their own builders.
package com.android.billingclient.api;

import java.util.List;

public final class QueryProductDetailsParams {
    public List<Product> productList;

    public static QueryProductDetailsParams newBuilder() { return new QueryProductDetailsParams(); }

    public QueryProductDetailsParams setProductList(List<Product> list) { productList = list; return this; }

    /**
     * build() validates nothing here, unlike Play Billing, which rejects an empty or mixed-type
     * product list.
     */
    public QueryProductDetailsParams build() { return this; }

    public static final class Product {
        public String productId;
        public String productType;

        public static Product newBuilder() { return new Product(); }

        public Product setProductId(String id) { productId = id; return this; }

        public Product setProductType(String type) { productType = type; return this; }

        public Product build() { return this; }
    }
}
