/*
 * Listens to events of one banner AdView. A failed load is logged with the SDK's message. A
 * successful load is logged and makes the view visible. The variant given at construction picks a
 * branch in each handler. In the load and failure handlers every value leads to the same logging
 * and visibility change.
 */
package app.core;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends com.google.android.gms.ads.AdListener {
    public final int variant;
    /**
     * Kept so that onAdLoaded reveals the same AdView this listener was attached to.
     */
    public final AdView adView;

    public BannerAdListener(AdView adView, int variant) {
        this.variant = variant;
        this.adView = adView;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        switch (this.variant) {
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
        switch (this.variant) {
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.variant) {
            case 0:
                Log.e("tag77", "banner failed " + loadAdError.getMessage());
                return;
            default:
                Log.e("tag77", "banner failed " + loadAdError.getMessage());
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdImpression() {
        switch (this.variant) {
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        switch (this.variant) {
            case 0:
                Log.e("tag77", "banner loaded");
                // Visibility changes only on success. After a failed load the view keeps whatever
                // visibility it already had.
                this.adView.setVisibility(View.VISIBLE);
                return;
            default:
                Log.e("tag77", "banner loaded");
                this.adView.setVisibility(View.VISIBLE);
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
        switch (this.variant) {
        }
    }
}
