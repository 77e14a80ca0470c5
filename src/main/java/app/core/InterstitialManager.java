/*
 * Gates interstitial ads behind a call counter, a minimum interval and the purchase flag, and
 * holds the single loaded ad. showAd runs the caller's ProceedCallback directly whenever a gate
 * blocks or no ad is loaded. Otherwise FullScreenCallback runs it after the ad closes and triggers
 * loadAd again.
 */
package app.core;

import YOYO.UWLPS.App;
import YOYO.UWLPS.R;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import callbacks.ProceedCallback;

public final class InterstitialManager {
    public static InterstitialManager instance;
    public static int showCount;
    public static long lastShownTime;

    public InterstitialAd interstitialAd;

    public static InterstitialManager getInstance() {
        if (instance == null) {
            instance = new InterstitialManager();
        }
        return instance;
    }

    public static void showAd(Activity owner,  ProceedCallback callback) {
        // Example with primaryCount 3: the first two calls return early and the third passes. The
        // count resets only when an ad is actually shown.
        showCount++;
        if (showCount < App.currentApp.primaryCount) {
            callback.proceed();
            return;
        }

        long currentTime = System.currentTimeMillis();
        // secondaryCount is in seconds, so 30 gives 30000 ms. lastShownTime starts at 0, so the
        // first interval check passes.
        long requiredDelay = App.currentApp.secondaryCount * 1000L;

        if (currentTime - lastShownTime < requiredDelay) {
            callback.proceed();
            return;
        }
        if (BillingManager.getInstance().purchased) {
            callback.proceed();
            return;
        }

        if (getInstance().interstitialAd == null) {
            callback.proceed();
            return;
        }
        getInstance().interstitialAd.setFullScreenContentCallback(
                new FullScreenCallback(callback));
        getInstance().interstitialAd.show(owner);
        showCount = 0;
        lastShownTime = currentTime;
    }

    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                App.instance,
                App.instance.getString(R.string.interstitial),
                adRequest,
                new InterstitialLoadCallback(this));
    }
}
