package display;

import android.app.Activity;

public abstract class ScreenUtils {
    public static int width;

    /**
     * Dialogs size themselves from width, so it is measured before each one.
     */
    public static void measure(Activity activity) {
        width = activity.getResources().getDisplayMetrics().widthPixels;
    }
}
