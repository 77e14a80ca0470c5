/*
 * Runnable tied to a NetworkWatcher. When run, each variant casts the watcher's host to
 * BaseAdActivity and calls getClass. A host of another type throws ClassCastException, and a null
 * host throws NullPointerException.
 */
package app.core;

import network.NetworkWatcher;

public final class DelayedStarter implements Runnable {
    public final int variant;
    public final NetworkWatcher owner;

    public DelayedStarter(NetworkWatcher networkWatcher, int i) {
        this.variant = i;
        this.owner = networkWatcher;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                ((BaseAdActivity) this.owner.host).getClass();
                return;
            default:
                ((BaseAdActivity) this.owner.host).getClass();
                return;
        }
    }
}
