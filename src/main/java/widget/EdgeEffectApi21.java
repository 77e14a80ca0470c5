package widget;

import android.widget.EdgeEffect;

/**
 * The pull call that EdgeEffect has from API 21; it reports nothing back.
 */
public final class EdgeEffectApi21 {
    public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
