/*
 * Stores each loaded native ad in NativeAdCache and moves the prior ad into previousAd. The new ad
 * is handed to a waiting receiver if one is set.
 */
package app.core;

import com.google.android.gms.ads.nativead.NativeAd;

import common.NativeAdReceiver;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdCache.loaded = true;
        NativeAd nativeAd2 = NativeAdCache.nativeAd;
        if (nativeAd2 != null) {
            NativeAdCache.previousAd = nativeAd2;
        }
        NativeAdCache.nativeAd = nativeAd;
        NativeAdReceiver receiver = NativeAdCache.pendingCallback;
        if (receiver != null) {
            receiver.deliver(nativeAd);
        }
        // Clearing the receiver after delivery means each pending receiver gets at most one ad.
        NativeAdCache.pendingCallback = null;
    }
}
