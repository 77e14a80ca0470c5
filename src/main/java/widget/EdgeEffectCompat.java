/*
 * Picks the EdgeEffect call by platform version. On API 31 and above it forwards to
 * EdgeEffectApi31. Below that, getDistance reports 0 and onPull goes through EdgeEffectApi21.
 */
package widget;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat {

    @Deprecated
    public EdgeEffectCompat(Context context) {
        new EdgeEffect(context);
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    public static float onPull(EdgeEffect edgeEffect, float f, float f2) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPull(edgeEffect, f, f2);
        }
        EdgeEffectApi21.onPull(edgeEffect, f, f2);
        // On older versions the caller always gets back the full delta it passed in.
        return f;
    }
}
