/*
 * Lazily creates one shared billing object that tracks whether the premium unlock is owned and
 * opens a Play Billing connection. getInstance seeds the purchased flag from the stored "plw"
 * integer. It then builds the BillingClient with a BillingListener for purchase updates and starts
 * connecting with a second BillingListener. launchPurchase needs productDetails, which
 * ProductDetailsListener fills in for the "plw" product; until then a tap only shows a toast.
 */
package app.core;

import YOYO.UWLPS.App;

import android.app.Activity;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.Collections;
import java.util.List;

import rating.PrefsStore;

public final class BillingManager {

    public static BillingManager instance;

    public boolean purchased ;

    public BillingClient billingClient;
    public ProductDetails productDetails;

    /**
     * App.instance must be set before the first call, since it is the context for both the
     * preferences read and the client builder.
     */
    public static BillingManager getInstance() {
        if (instance == null) {
            BillingManager manager = new BillingManager();
            manager.purchased = false;

            PurchasesUpdatedListener listener = new BillingListener(manager);
            if (PrefsStore.getInt("plw", App.instance) == 1) {
                manager.purchased = true;

            }
            manager.billingClient = BillingClient.newBuilder(App.instance)
                    .setListener(listener)
                    .enablePendingPurchases()
                    .build();
            manager.billingClient.startConnection(new BillingListener(manager));
            instance = manager;
        }
        return instance;
    }


    public void launchPurchase(Activity act) {
        if (productDetails != null) {
            List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = Collections.singletonList(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .build()
            );

            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build();

// Use the Google Play Billing Library to make the purchase.
            billingClient.launchBillingFlow(act, billingFlowParams);

        } else
            Toast.makeText(act, "No Product Found", Toast.LENGTH_SHORT).show();

    }
}
