package viewutil;

import java.util.WeakHashMap;

public final class ViewHelper {
   // Per-view data keyed weakly so views can still be collected.
   public static WeakHashMap viewMap = new WeakHashMap();
}
