// Stand-in for the Mobile Ads SDK (not served here): the key class of network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
