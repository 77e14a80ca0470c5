/*
 * Loads one app-open ad at a time and keeps the loaded ad, plus loading and showing flags, in
 * public fields. The load callback and the content callback update these fields directly.
 */
package app.core;

import YOYO.UWLPS.App;
import YOYO.UWLPS.R;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdManager {
    public final App app;
    public String adUnitId = "";
    public AppOpenAd appOpenAd = null;
    public boolean isLoading = false;
    public boolean isShowing = false;

    public AppOpenAdManager(App app) {
        this.app = app;
        this.adUnitId = app.getString(R.string.app_open_ad_unit);
    }

    public final void showOrLoad(Context context) {
        // No ad is shown here. A load starts only when none is in flight and no ad is held;
        // otherwise the call does nothing.
        if (!this.isLoading && this.appOpenAd == null) {
            this.isLoading = true;
            AdRequest build = new AdRequest.Builder().build();
            AppOpenLoadCallback appOpenLoadCallback = new AppOpenLoadCallback(this);
            AppOpenAd.load(context, this.adUnitId, build, appOpenLoadCallback);
        }
    }
}
