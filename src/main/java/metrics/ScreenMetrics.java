package metrics;

import android.content.res.Resources;

public final class ScreenMetrics {
    /**
     * The display's height in pixels, read once from the system resources.
     */
    public static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
}
