/*
 * Makes the dialog's rateNow button usable only while a rating above zero is chosen. A positive
 * rating enables it at full opacity. A rating of zero disables it and fades it to half.
 */
package rating;

import YOYO.UWLPS.R;

import android.app.Dialog;
import android.widget.RatingBar;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final Dialog dialog;

    public RatingChangeListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        Dialog dialog = this.dialog;
        // Any positive value counts, even half a star. The fromUser flag is ignored.
        if (f > 0.0f) {
            dialog.findViewById(R.id.rateNow).setEnabled(true);
            dialog.findViewById(R.id.rateNow).setAlpha(1.0f);
            return;
        }
        dialog.findViewById(R.id.rateNow).setEnabled(false);
        dialog.findViewById(R.id.rateNow).setAlpha(0.5f);
    }
}
