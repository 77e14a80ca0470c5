/*
 * Handles the Play Billing product-details reply. It keeps the "plw" product on the BillingManager
 * so launchPurchase can start a purchase, and it stores every listed product's one-time price.
 */
package app.core;

import YOYO.UWLPS.App;

import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

import rating.PrefsStore;

public final class ProductDetailsListener implements ProductDetailsResponseListener {
    public final BillingManager manager;

    public ProductDetailsListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> list) {
        // On a non-OK response or a null list, only a log line is written, and the manager's
        // productDetails stays as it was.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (ProductDetails productDetails : list) {
                if (productDetails.getProductId() == "plw" || productDetails.getProductId().equals("plw") ) {
                    manager.productDetails = productDetails;
                }
                // The price is saved as micros text under the id plus "price". For example, 1.99
                // becomes "1990000" under "plwprice".
                PrefsStore.putString(App.instance, productDetails.getProductId() + "price", productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros() + "");
                Log.e("billingT", "getPricesForIAP " + productDetails.getProductId() + "  " + productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros());
            }
        } else {
            Log.e("billingT", "getPricesForIAP response is not ok or list is null " + list + " 0");
        }
    }
}
