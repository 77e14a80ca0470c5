/*
 * Shadow drawable base with static helpers that size shadow padding from a corner radius and
 * shadow offset.
 */
package app.shadow;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {

    public static final double COS_45 = Math.cos(Math.toRadians(45.0));

    /**
     * With radius 10 and offset 4: (1 - 0.7071) * 4 ≈ 1.17, giving about 11.17 with padding and 10
     * without.
     */
    public static float shadowOffset(float radius, float offset, boolean addPadding) {
        return addPadding ? (float) (radius + ((1.0 - COS_45) * offset)) : radius;
    }

    /**
     * Scales the radius by 1.5 first: radius 10 and offset 4 give 15 + 1.17 ≈ 16.17 with padding
     * and 15 without.
     */
    public static float shadowOffsetScaled(float radius, float offset, boolean addPadding) {
        return addPadding ? (float) ((1.5f * radius) + ((1.0 - COS_45) * offset)) : 1.5f * radius;
    }


}
