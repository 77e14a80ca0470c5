// Stand-in for the Mobile Ads SDK (not served here): the string helper BillingListener calls.
package com.google.android.gms.internal.ads;

public final class a_2 {
    public static StringBuilder l(String a, String b, String c) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        return sb;
    }
}
