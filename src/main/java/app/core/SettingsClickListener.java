/*
 * Dispatches settings-screen taps by action code. 0 and 2 open store links from string resources,
 * 1 goes back, 3 shares a Play Store link to this app, 4 shows a star-rating dialog, 5 starts a
 * feedback email, and any other code shows the rating host. Each code maps to exactly one branch,
 * so a new button needs its own case.
 */
package app.core;

import YOYO.UWLPS.R;
import YOYO.UWLPS.SettingsActivity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import display.ScreenUtils;
import callbacks.RateHost;
import rating.DialogDismissListener;
import rating.RateNowListener;
import rating.RatingChangeListener;
import util.AppUtils;

public  final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                AppUtils.openUrl(activity, activity.getString(R.string.google_store_link));
                break;
            }
            case 1: {
                activity.onBackPressed();
                break;
            }
            case 2: {
                AppUtils.openUrl(activity, activity.getString(R.string.google_play));
                break;
            }
            case 3: {
                SettingsActivity settingsActivity = activity;
                // The link is built from the running package name, so it follows the installed
                // application id.
                String message = settingsActivity.getString(R.string.share_msg) + " : " + "https://play.google.com/store/apps/details?id="
                        + settingsActivity.getPackageName();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                sendIntent.setType("text/plain");

                // A null chooser title leaves the system's default title.
                Intent shareIntent = Intent.createChooser(sendIntent, null);
                settingsActivity.startActivity(shareIntent);
                break;
            }
            case 4: {
                SettingsActivity settingsActivity = activity;
                // measure fills ScreenUtils.width, which the width calculation below reads.
                ScreenUtils.measure(settingsActivity);
                Dialog dialog = new Dialog(settingsActivity);
                dialog.setContentView(R.layout.dialog_rating);
                // The transparent window background lets the layout's own background show instead
                // of the default dialog frame.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                View linearLayout = dialog.findViewById(R.id.linearBg2);
                //setting width of dialog to 90% of screen size
                ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
                // With ScreenUtils.width 1080, the cast truncates 972.0 to 972 pixels.
                params.width = (int) (ScreenUtils.width * 0.9);

                RatingBar ratingBar;
                ratingBar = dialog.findViewById(R.id.simpleRatingBar);
                // Rate Now starts disabled and at half opacity; nothing in this method enables it.
                dialog.findViewById(R.id.rateNow).setEnabled(false);
                dialog.findViewById(R.id.rateNow).setAlpha(0.5f);
                ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(dialog));
                dialog.findViewById(R.id.rateNow).setOnClickListener(new RateNowListener(ratingBar,settingsActivity,dialog));
                dialog.findViewById(R.id.not_now_text).setOnClickListener(new DialogDismissListener(dialog, 1));
                break;
            }
            case 5: {
                SettingsActivity settingsActivity = activity;
                String feedback_email = settingsActivity.getString(R.string.dev_email);
                // ACTION_SENDTO with a mailto URI limits the chooser to email apps, and the
                // address comes from the dev_email string.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:" + feedback_email));
                intent.putExtra(Intent.EXTRA_SUBJECT, "Email from app com.flowers.wallpaper.floral.background");
                settingsActivity.startActivity(Intent.createChooser(intent, "Send Email"));
                break;
            }
            default: {
                SettingsActivity instance = activity;
                new RateHost(instance, 6).show();
            }
        }
    }
}
