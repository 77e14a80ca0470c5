/*
 * Starts the app's flow over whenever this receiver gets a broadcast: it launches SplashScreen
 * from the held MainActivity, then finishes that activity.
 */
package receivers;

import YOYO.UWLPS.MainActivity;
import YOYO.UWLPS.SplashScreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * On the "restart" broadcast the main screen starts over from SplashScreen.
 */
public final class RestartReceiver extends BroadcastReceiver {
    public final int variant;
    public final MainActivity activity;

    public RestartReceiver(MainActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.activity.startActivity(new Intent(this.activity, SplashScreen.class));
        // Finishing after the start leaves SplashScreen in place of the old MainActivity instead
        // of above it.
        this.activity.finish();
    }
}
