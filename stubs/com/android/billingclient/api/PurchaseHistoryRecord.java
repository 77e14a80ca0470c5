// Stand-in for Play Billing (see BillingClient).
package com.android.billingclient.api;

import java.util.ArrayList;

public final class PurchaseHistoryRecord {
    public final ArrayList<String> skus;
    public final long purchaseTime;

    /**
     * Built from fields here, not from JSON.
     */
    public PurchaseHistoryRecord(ArrayList<String> skus, long purchaseTime) {
        this.skus = skus;
        this.purchaseTime = purchaseTime;
    }

    public ArrayList<String> getSkus() { return skus; }

    public long getPurchaseTime() { return purchaseTime; }
}
