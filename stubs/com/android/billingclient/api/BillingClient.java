// Stand-in for Play Billing (the served 4.0.0 lacks this API): an unpaid store, no network; answers come on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class BillingClient {
    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    // the store's one-time ("inapp") products, price in micros
    static final Map<String, Long> PRODUCTS = Collections.singletonMap("plw", 1_990_000L);
    // the newest client: the app builds one
    static BillingClient live;

    public final PurchasesUpdatedListener listener;
    public final List<Purchase> owned = new ArrayList<>();
    public final List<PurchaseHistoryRecord> history = new ArrayList<>();

    BillingClient(PurchasesUpdatedListener listener) { this.listener = listener; }

    public static Builder newBuilder(Context context) { return new Builder(); }

    // only tests call this
    public static void recordPurchase(Purchase purchase) {
        BillingClient c = live;
        c.owned.add(purchase);
        c.history.add(new PurchaseHistoryRecord(purchase.getSkus(), System.currentTimeMillis()));
        post(() -> c.listener.onPurchasesUpdated(ok(), Collections.singletonList(purchase)));
    }

    static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    static BillingResult ok() { return new BillingResult(BillingResponseCode.OK); }

    public void startConnection(BillingClientStateListener l) {
        // Setup always succeeds here and onBillingServiceDisconnected is never called, whereas
        // Play Billing first binds to the Play Store service and can report failures or
        // disconnects.
        post(() -> l.onBillingSetupFinished(ok()));
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener l) {
        List<PurchaseHistoryRecord> list = "inapp".equals(params.productType) ? new ArrayList<>(history) : new ArrayList<>();
        post(() -> l.onPurchaseHistoryResponse(ok(), list));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        List<Purchase> list = "inapp".equals(params.productType) ? new ArrayList<>(owned) : new ArrayList<>();
        post(() -> l.onQueryPurchasesResponse(ok(), list));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        List<ProductDetails> list = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.productList) {
            // Only ids in the fixed PRODUCTS map are found here, whereas Play Billing looks
            // products up on Google Play.
            if ("inapp".equals(p.productType) && PRODUCTS.containsKey(p.productId)) {
                list.add(new ProductDetails(p.productId, PRODUCTS.get(p.productId)));
            }
        }
        post(() -> l.onProductDetailsResponse(ok(), list));
    }

    // The flow starts, but no one pays: it ends as cancelled.
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        return ok();
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        Purchase p = find(params.purchaseToken);
        owned.remove(p);
        BillingResult r = new BillingResult(p != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED);
        post(() -> l.onConsumeResponse(r, params.purchaseToken));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        Purchase p = find(params.purchaseToken);
        if (p != null) {
            p.acknowledged = true;
        }
        BillingResult r = new BillingResult(p != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED);
        post(() -> l.onAcknowledgePurchaseResponse(r));
    }

    Purchase find(String token) {
        for (Purchase p : owned) {
            if (p.purchaseToken.equals(token)) {
                return p;
            }
        }
        return null;
    }

    public static final class Builder {
        PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener l) { listener = l; return this; }

        public Builder enablePendingPurchases() { return this; }

        /**
         * build() checks nothing here, whereas Play Billing's build() throws
         * IllegalArgumentException when no listener was set or enablePendingPurchases was not
         * called.
         */
        public BillingClient build() { return live = new BillingClient(listener); }
    }
}
