/*
 * Submit handler for a rating dialog. Ratings of four stars or more open this app's store page,
 * and lower ratings only show a thank-you toast. The dialog closes either way. The store link is
 * tried first as a market: URI, then as a web URL, and if both fail a toast says no app can open
 * it.
 */
package rating;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

public final class RateNowListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;
    public final RatingBar ratingBar;

    public RateNowListener(RatingBar ratingBar, Context context, Dialog dialog) {
        this.ratingBar = ratingBar;
        this.context = context;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        float rating = this.ratingBar.getRating();
        Context context = this.context;
        // Example: 3.5 stars shows the toast, while 4.0 opens the store.
        if (rating >= 4.0f) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
                // NEW_TASK lets startActivity work when context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                } catch (ActivityNotFoundException unused2) {
                    Toast.makeText(context, "You don't have any app that can open this link", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(context, "Thanks for rating us", Toast.LENGTH_SHORT).show();
        }
        // This runs after both branches and after either caught ActivityNotFoundException, so the
        // dialog closes after any handled outcome.
        this.dialog.dismiss();
    }
}
