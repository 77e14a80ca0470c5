package display;

import android.app.Activity;

public abstract class WindowSetup {
    /**
     * The status bar takes the theme's dark primary colour.
     */
    public static void apply(Activity activity) {
        activity.getWindow().setStatusBarColor(0xFF303F9F);
    }
}
