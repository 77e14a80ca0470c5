/*
 * Receives the result of an app-open ad load started by AppOpenAdManager and writes it back into
 * that manager.
 */
package app.core;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager owner;

    public AppOpenLoadCallback(AppOpenAdManager appOpenAdManager) {
        this.owner = appOpenAdManager;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("tag66", "faild to load " + loadAdError.getMessage());
        // Resetting isLoading lets a later showOrLoad call try again. The held ad stays null.
        this.owner.isLoading = false;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        Log.d("tag66", "Ad was loaded.");
        AppOpenAdManager appOpenAdManager = this.owner;
        appOpenAdManager.appOpenAd = appOpenAd;
        // While appOpenAd is set, showOrLoad skips loading until a content callback clears it.
        appOpenAdManager.isLoading = false;
    }
}
