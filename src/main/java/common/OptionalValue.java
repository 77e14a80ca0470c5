package common;

/**
 * A value that may be absent; PresentOptional is the case that holds one.
 */
public abstract class OptionalValue {
    public abstract Object get();

    public abstract boolean isPresent();
}
