package app.registry;

/**
 * Handles the values of a TypeBinding's key type.
 */
public interface TypeHandler {
}
