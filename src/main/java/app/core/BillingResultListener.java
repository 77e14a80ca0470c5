/*
 * Logs the response code of a Play Billing consume or acknowledge request under the "billingT"
 * tag. Both callbacks share one log step.
 */
package app.core;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

public final class BillingResultListener implements ConsumeResponseListener, AcknowledgePurchaseResponseListener {
    public final int variant;

    public BillingResultListener(int i) {
        this.variant = i;
    }

    @Override // com.android.billingclient.api.ConsumeResponseListener
    public final void onConsumeResponse(BillingResult billingResult, String str) {
        log(billingResult);
    }

    @Override // com.android.billingclient.api.AcknowledgePurchaseResponseListener
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        log(billingResult);
    }

    private void log(BillingResult billingResult) {
        // The label comes from variant and not from which callback ran, so variant 0 always prints
        // the consume label and any other value prints the acknowledge label.
        switch (this.variant) {
            case 0:
                Log.e("billingT", "onConsumeResponse " + billingResult.getResponseCode());
                return;
            default:
                Log.e("billingT", "onAcknowledgePurchaseResponse " + billingResult.getResponseCode());
                return;
        }
    }
}
