/*
 * RecyclerView holder for a native ad row; the constructor leaves adView null for the adapter to
 * fill.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdViewHolder extends ViewHolder {
    public NativeAdView adView;
    public NativeAdViewHolder(View view) {
        super(view);
    }
}
