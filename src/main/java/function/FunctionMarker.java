package function;

/**
 * Marks a type whose instances stand for a function.
 */
public interface FunctionMarker {
}
