// Stand-in for the OneSignal SDK (not served here): the receiver helpers MainActivity calls.
package com.onesignal.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class a_2 {
    // Not exported: the app's own broadcasts still reach it.
    public static Intent k(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static Intent s(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return k(context, receiver, filter);
    }
}
