/*
 * Throws NullPointerException carrying message when value is null, and otherwise does nothing.
 */
package util;

public abstract class Preconditions {
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
