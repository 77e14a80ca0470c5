package app.core;

import L0.d0_2;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdViewHolder extends d0_2 {
    public NativeAdView adView;
    public NativeAdViewHolder(View view) {
        super(view);
    }
}
