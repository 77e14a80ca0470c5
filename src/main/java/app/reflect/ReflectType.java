package app.reflect;

/**
 * A type as reflection reports it, such as a Callable's return type.
 */
public interface ReflectType {
}
