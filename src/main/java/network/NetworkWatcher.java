/*
 * Relays connectivity callbacks to the host activity's UI thread as DelayedStarter tasks: one
 * tagged 0 when a network becomes available, one tagged 1 when it is lost.
 */
package network;

import android.net.ConnectivityManager;
import android.net.Network;

import app.core.BaseAdActivity;
import app.core.DelayedStarter;

/**
 * Hands network changes to the host activity's main thread.
 */
public final class NetworkWatcher extends ConnectivityManager.NetworkCallback {
    public final int variant;
    public final BaseAdActivity host;

    public NetworkWatcher(BaseAdActivity host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public void onAvailable(Network network) {
        // The second argument tells the two events apart: 0 here, 1 in onLost.
        this.host.runOnUiThread(new DelayedStarter(this, 0));
    }

    @Override
    public void onLost(Network network) {
        this.host.runOnUiThread(new DelayedStarter(this, 1));
    }
}
