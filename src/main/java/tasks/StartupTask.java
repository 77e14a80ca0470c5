package tasks;

import YOYO.UWLPS.App;

import com.google.android.gms.ads.MobileAds;

import app.core.BillingManager;
import app.core.InitializationListener;
import app.core.InterstitialManager;
import app.core.NativeAdCache;

/**
 * Start-up work, run on its own thread: the ads SDK, then the first interstitial and native ad
 * loads, which purchasers never need.
 */
public final class StartupTask implements Runnable {
    public final int variant;
    public final App app;

    public StartupTask(App app, int variant) {
        this.variant = variant;
        this.app = app;
    }

    @Override
    public void run() {
        MobileAds.initialize(this.app, new InitializationListener(0));
        if (!BillingManager.getInstance().purchased) {
            InterstitialManager.getInstance().loadAd();
            NativeAdCache.loadNativeAd();
        }
    }
}
