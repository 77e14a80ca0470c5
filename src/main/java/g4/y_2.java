/*
 * Holds one volatile _state reference that is updated atomically through the static updater a,
 * which binds to that field by name.
 */
package g4;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class y_2 extends h4.c_2 {
    public static final AtomicReferenceFieldUpdater a = AtomicReferenceFieldUpdater.newUpdater(y_2.class, Object.class,
            "_state");
    private volatile Object _state;
}
