/*
 * Listens for rewarded-ad load results and only writes a debug log for each outcome, including the
 * error text on failure. The AppInstance passed in is kept as holder but not read by these
 * callbacks.
 */
package app.core;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final AppInstance holder;

    public RewardedLoadCallback(AppInstance holder) {
        super();
        this.holder = holder;
    }

    @Override public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.d("tag88", "inter failed " + loadAdError.toString());
    }

    @Override public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        Log.d("tag88", "Ad was loaded.");
    }
}
