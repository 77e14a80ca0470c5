// Stand-in for the Mobile Ads SDK (not served here): loads at once; show() is shown, then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAd {
    public FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

    public void show(Activity activity) {
        // With no callback set, the posted task throws here, whereas the SDK lets an interstitial
        // show without one.
        FullScreenContentCallback c = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            c.onAdShowedFullScreenContent();
            c.onAdDismissedFullScreenContent();
        });
    }
}
