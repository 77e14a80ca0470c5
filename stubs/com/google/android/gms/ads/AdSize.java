// Stand-in for the Mobile Ads SDK (not served here).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // A 320x50 banner's ratio, kept within 50 dp and 15% of the screen height, as the SDK documents.
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        int screenHeight = context.getResources().getConfiguration().screenHeightDp;
        return new AdSize(width, Math.max(50, Math.min(width * 50 / 320, screenHeight * 15 / 100)));
    }
}
