/*
 * Applies the result of a purchases query. The stored "plw" flag is first reset to "0", then each
 * returned purchase writes "1" under its first product id. A purchase in PURCHASED state also sets
 * the manager's purchased flag.
 */
package app.core;

import YOYO.UWLPS.App;

import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import rating.PrefsStore;

public final class PurchaseQueryListener implements PurchasesResponseListener {
    public final BillingManager manager;

    public PurchaseQueryListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
        PrefsStore.putString(App.instance, "plw", "0");
        if (list.size() > 0) {
            Log.e("billingT3", "purchases found");
            for (int i = 0; i < list.size(); i++) {
                Purchase purchases = list.get(i);
                if (purchases.getPurchaseState() == Purchase.PurchaseState.PURCHASED)
                    manager.purchased = true;
                // A purchase with no ids is recorded under the fallback key. Any state writes "1":
                // a pending "plw" purchase stores "1" but leaves purchased unchanged.
                String tempIdentifier = "not sku found";
                if (purchases.getSkus().size() > 0)
                    tempIdentifier = purchases.getSkus().get(0);

                Log.e("billingT3", "purchase found " + tempIdentifier + "  " + purchases.getPurchaseState());
                PrefsStore.putString(App.instance, tempIdentifier, "1");
                if (tempIdentifier.equals("plw") )   {
                }
            }
        } else {
            Log.e("billingT3", "no purchase found");
        }
    }
}
