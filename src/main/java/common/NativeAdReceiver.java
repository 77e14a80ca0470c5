/*
 * Fills a grid's ad cell: it binds the NativeAd into the holder's NativeAdView, copies the
 * headline, then shows the view.
 */
package common;

import YOYO.UWLPS.R;

import android.view.View;
import android.widget.TextView;

import app.core.NativeAdViewHolder;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A grid's native ad cell waiting for NativeAdCache's next ad.
 */
public final class NativeAdReceiver {
    public final NativeAdViewHolder holder;

    public NativeAdReceiver(NativeAdViewHolder holder) {
        this.holder = holder;
    }

    public void deliver(NativeAd nativeAd) {
        this.holder.adView.setNativeAd(nativeAd);
        ((TextView) this.holder.adView.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
        // The view becomes visible only after the ad and its headline are bound.
        this.holder.adView.setVisibility(View.VISIBLE);
    }
}
