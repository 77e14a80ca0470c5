// Stand-in for Play Billing (see BillingClient).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

public final class Purchase {
    public interface PurchaseState {
        int PURCHASED = 1;
        int PENDING = 2;
    }

    public final String sku;
    public final String purchaseToken;
    public final int purchaseState;
    boolean acknowledged;

    /**
     * Built from plain fields here; Play Billing's Purchase is parsed from JSON and a signature.
     */
    public Purchase(String sku, String purchaseToken, int purchaseState) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
    }

    public int getPurchaseState() { return purchaseState; }

    public ArrayList<String> getSkus() { return new ArrayList<>(Collections.singletonList(sku)); }

    public String getPurchaseToken() { return purchaseToken; }

    public boolean isAcknowledged() { return acknowledged; }
}
