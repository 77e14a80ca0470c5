/*
 * Ends an interstitial's showing by running the waiting caller's ProceedCallback, whether the ad
 * was dismissed or failed to show. It then asks InterstitialManager to load a fresh ad for the
 * next showAd call. A null callback is skipped.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import callbacks.ProceedCallback;

public final class FullScreenCallback extends FullScreenContentCallback {
    public final ProceedCallback callback;

    public FullScreenCallback(ProceedCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (callback != null) {
            callback.proceed();
        }
        InterstitialManager.getInstance().loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        if (callback != null) {
            callback.proceed();
        }
        InterstitialManager.getInstance().loadAd();
    }
}
