// Stand-in for the Mobile Ads SDK (not served here).
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
