// Stand-in for the Mobile Ads SDK (not served here).
package com.google.android.gms.ads.nativead;

public final class NativeAd {
    public final String headline;

    public NativeAd(String headline) { this.headline = headline; }

    public String getHeadline() { return headline; }

    // holds no resources here
    public void destroy() {}

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
