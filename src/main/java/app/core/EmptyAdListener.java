/*
 * Ad listener whose load-failure handler does nothing. NativeAdCache attaches it when loading
 * native ads.
 */
package app.core;

import com.google.android.gms.ads.LoadAdError;

public final class EmptyAdListener extends com.google.android.gms.ads.AdListener {
    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
