/*
 * Keeps the latest native ad, the ad it replaced, and a receiver waiting for an ad in static
 * fields. NativeAdLoadedListener fills these fields when a request from loadNativeAd succeeds.
 */
package app.core;

import YOYO.UWLPS.App;
import YOYO.UWLPS.R;

import android.os.Bundle;
import android.util.Log;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import common.NativeAdReceiver;
import rating.PrefsStore;

public abstract class NativeAdCache {
    /**
     * Set to true when an ad arrives. Nothing shown here resets it.
     */
    public static boolean loaded = false;
    public static NativeAd nativeAd = null;
    public static NativeAdReceiver pendingCallback = null;
    public static NativeAd previousAd = null;

    public static void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(App.instance, App.instance.getString(R.string.native_ad_unit));
        builder.forNativeAd(new NativeAdLoadedListener()).withAdListener(new EmptyAdListener());
        AdLoader build = builder.build();
        // A stored adsPerso of 0 adds the AdMob npa=1 extra, which requests non-personalized ads.
        // Any other value sends a plain request.
        if (PrefsStore.getInt("adsPerso", App.instance) == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("npa", "1");
            build.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build());
            Log.e("ads", "show non persoAds inter main");
            return;
        }
        build.loadAd(new AdRequest.Builder().build());
        Log.e("ads", "show persoAds inter main");
    }
}
