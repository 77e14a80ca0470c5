/*
 * Routes main-menu taps by action code. 0 opens favourites, 1 shows the rating host, 2 marks the
 * billing singleton as purchased and restarts from the splash screen, and any other code opens
 * settings.
 */
package app.core;

import YOYO.UWLPS.FavoritesActivity;
import YOYO.UWLPS.MainActivity;
import YOYO.UWLPS.SettingsActivity;
import YOYO.UWLPS.SplashScreen;

import android.content.Intent;
import android.view.View;

import callbacks.RateHost;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity instance = activity;
        switch (action) {
            case 0: {
                instance.startActivity(new Intent(instance, FavoritesActivity.class));
                break;
            }
            case 1: {
                new RateHost(instance, 6).show();
                break;
            }
            case 2: {
                BillingManager manager = BillingManager.getInstance();
                // The flag is set only in memory here. SplashScreen is started and MainActivity
                // finished, so the flow restarts with ads gated off by that flag.
                manager.purchased = true;
                instance.startActivity(new Intent(instance, SplashScreen.class));
                instance.finish();
                break;
            }
            default: {
                instance.startActivity(new Intent(instance, SettingsActivity.class));
            }
        }
    }
}
