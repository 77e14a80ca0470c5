// Stand-in for the Mobile Ads SDK (not served here).
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    // network extras by adapter class name
    public final Bundle extras;

    AdRequest(Bundle extras) { this.extras = extras; }

    public static final class Builder {
        final Bundle extras = new Bundle();

        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle bundle) {
            extras.putBundle(adapter.getName(), bundle);
            return this;
        }

        public AdRequest build() { return new AdRequest(extras); }
    }
}
