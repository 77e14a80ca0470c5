/*
 * Holds a single HashMap; every value of k, covered by all three branches, leaves map as a new
 * empty map.
 */
package app.registry;

import java.util.HashMap;

public final class ValueMap {
    public final HashMap map;

    public ValueMap(int k) {
        switch (k) {
            case 1:
                map = new HashMap<>();
                break;
            case 2:
                map = new HashMap<>();
                 new HashMap<>();
                break;
            default:
                map = new HashMap<>();
                break;
        }
    }
}
