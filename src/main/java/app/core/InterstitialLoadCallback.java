/*
 * Records the outcome of an interstitial load on its InterstitialManager. A loaded ad replaces
 * interstitialAd, and a failure is logged and clears the field to null.
 */
package app.core;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialManager owner;

    public InterstitialLoadCallback(InterstitialManager owner) {
        super();
        this.owner = owner;
    }

    @Override public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.d("tag88", "inter failed " + loadAdError.toString());
        // Leaving the field null makes InterstitialManager.showAd skip showing an ad and run the
        // callback straight away.
        owner.interstitialAd = null;
    }

    @Override public void onAdLoaded(@NonNull InterstitialAd interstitialAd2) {
        owner.interstitialAd = interstitialAd2;
        Log.i("tag88", "inter onAdLoaded");
    }
}
