package app.reflect;

/**
 * Anything reflection reports on; Callable members are the kind this package has.
 */
public interface ReflectElement {
}
