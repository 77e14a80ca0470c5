/*
 * Closes the dialog it was built with and then starts a purchase through the BillingManager
 * singleton, using the owner's activity. Every mode value leads to these same two steps.
 */
package rating;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.core.BillingManager;
import callbacks.RateHost;

public final class DialogButtonListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;
    public final RateHost owner;

    public DialogButtonListener(RateHost owner, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                // The dialog is dismissed before the purchase starts. The cast throws
                // ClassCastException if owner.activity is not an Activity.
                BillingManager.getInstance().launchPurchase((Activity) this.owner.activity);
                return;
            default:
                this.dialog.dismiss();
                BillingManager.getInstance().launchPurchase((Activity) this.owner.activity);
                return;
        }
    }
}
