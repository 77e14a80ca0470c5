/*
 * Handles full-screen events of an app-open ad. On dismissal or on a failure to show, it clears
 * the owner's held ad and showing flag and lets the RateHost proceed. It then asks the owner's
 * showOrLoad, using the stored activity, to fetch the next ad. A successful show is only logged.
 */
package app.core;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import callbacks.RateHost;

public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final RateHost callback;
    public final Activity activity;
    public final AppOpenAdManager owner;

    public AppOpenContentCallback(AppOpenAdManager appOpenAdManager, RateHost rateActivity, Activity activity) {
        this.owner = appOpenAdManager;
        this.callback = rateActivity;
        this.activity = activity;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        Log.d("tag66", "Ad dismissed fullscreen content.");
        AppOpenAdManager appOpenAdManager = this.owner;
        // appOpenAd must be null before showOrLoad runs, because showOrLoad starts a load only
        // when no ad is held.
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowing = false;
        this.callback.proceed();
        appOpenAdManager.showOrLoad(this.activity);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("tag66", adError.getMessage());
        AppOpenAdManager appOpenAdManager = this.owner;
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowing = false;
        Log.d("tag66", "onAdFailedToShowFullScreenContent " + adError.getMessage());
        // This follows the same order as dismissal, so the host continues even when the ad never
        // appeared, and a fresh load begins.
        this.callback.proceed();
        appOpenAdManager.showOrLoad(this.activity);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        Log.d("tag66", "Ad showed fullscreen content.");
    }
}
