package viewcompat;

import java.util.WeakHashMap;

public final class ViewCompat {
    /**
     * Per-view state, keyed weakly so that it never keeps a view alive.
     */
    public static final WeakHashMap viewMap = new WeakHashMap();
}
