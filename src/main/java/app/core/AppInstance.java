/*
 * Holds a single public static reference to an AppInstance object.
 */
package app.core;

public final class AppInstance {
    public static AppInstance instance;
}
