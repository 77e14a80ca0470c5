package app.reflect;

/**
 * The getter side of a property, which PropertyGetter refines.
 */
public interface BaseGetter {
}
