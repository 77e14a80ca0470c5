/*
 * Handles Play Billing callbacks for one BillingManager: connection setup, purchase history and
 * purchase updates. Once setup succeeds, it starts three asynchronous queries for in-app products.
 * The purchase history is answered by a new BillingListener, current purchases by
 * PurchaseQueryListener, and details of product plw by ProductDetailsListener. Each purchase found
 * is recorded in PrefsStore under its first SKU with the value 1.
 */
package app.core;

import YOYO.UWLPS.App;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import rating.PrefsStore;

public final class BillingListener implements PurchasesUpdatedListener, BillingClientStateListener, PurchaseHistoryResponseListener {
    public final BillingManager owner;

    public BillingListener(BillingManager billingManager) {
        this.owner = billingManager;
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public void onBillingServiceDisconnected() {
        Log.e("billingT", "onBillingServiceDisconnected");
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public void onBillingSetupFinished(BillingResult billingResult) {
        // On any other response code no query starts and only a log line is written.
        // onBillingServiceDisconnected likewise only logs.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Log.e("billingT", "onBillingSetupFinished good");
            BillingManager billingManager = this.owner;
            Log.e("billingT2", "checkIfIapWasMade");
            // The history answer goes to a fresh listener with the same owner, whose
            // onPurchaseHistoryResponse then handles the records.
            billingManager.billingClient.queryPurchaseHistoryAsync(QueryPurchaseHistoryParams.newBuilder().setProductType("inapp").build(), new BillingListener(billingManager));
            billingManager.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), new PurchaseQueryListener(billingManager));
            QueryProductDetailsParams.Product build = QueryProductDetailsParams.Product.newBuilder().setProductId("plw").setProductType("inapp").build();
            // A singleton list asks for the details of just this one product.
            List of = Collections.singletonList(build);
            QueryProductDetailsParams build2 = QueryProductDetailsParams.newBuilder().setProductList(of).build();
            ProductDetailsListener productDetailsListener = new ProductDetailsListener(billingManager);
            billingManager.billingClient.queryProductDetailsAsync(build2, productDetailsListener);
            return;
        }
        Log.e("billingT", "onBillingSetupFinished not good");
    }

    @Override // com.android.billingclient.api.PurchaseHistoryResponseListener
    public void onPurchaseHistoryResponse(BillingResult billingResult, List list) {
        // A null list is ignored and the response code is never consulted here. An empty list only
        // logs.
        if (list != null) {
            if (list.isEmpty()) {
                Log.e("billingT2", "no purchase found");
                return;
            }
            Log.e("billingT2", "purchases found");
            for (int i = 0; i < list.size(); i++) {
                PurchaseHistoryRecord purchaseHistoryRecord = (PurchaseHistoryRecord) list.get(i);
                // A record without SKUs is stored under a fixed placeholder key. Every record,
                // whatever its SKU, sets the owner's purchased flag to true.
                String str = purchaseHistoryRecord.getSkus().size() > 0 ? (String) purchaseHistoryRecord.getSkus().get(0) : "not sku found";
                PrefsStore.putString(App.instance, str, "1");
                this.owner.purchased = true;
                if (str.equals("plw")) {
                    Log.e("billingT2", "purchase found " + str + "  " + purchaseHistoryRecord.getPurchaseTime());
                }
            }
        }
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        Log.e("billingT", "onPurchasesUpdated " + billingResult.getResponseCode());
        // Only an OK result with a non-null list is processed. Any other code is just logged.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            Log.e("billingT", "purchase was made , thanks");
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // Pending and other non-purchased states are skipped, so nothing is consumed,
                // acknowledged or stored for them.
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                BillingManager billingManager = this.owner;
                // The first SKU chooses the path. A plw purchase is consumed; any other purchase
                // is acknowledged if it is not already acknowledged.
                boolean equals = (purchase.getSkus().size() > 0 ? (String) purchase.getSkus().get(0) : "not sku found").equals("plw");
                BillingClient billingClient = billingManager.billingClient;
                if (equals) {
                    ConsumeParams build = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                    Log.e("billingT", "consuming remove ads purchase");
                    // The result listener receives 0 here and 1 for the acknowledgement call.
                    billingClient.consumeAsync(build, new BillingResultListener(0));
                } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                    billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), new BillingResultListener(1));
                }
                String str = purchase.getSkus().size() > 0 ? (String) purchase.getSkus().get(0) : "no sku found";
                Log.e("billingT", "purchase " + str);
                // The key is stored right away, before the asynchronous consume or acknowledge
                // call has finished. This path does not set owner.purchased.
                PrefsStore.putString(App.instance, str, "1");
            }
        }
    }
}
