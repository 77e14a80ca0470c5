package common;

/**
 * Supplies a value on demand; the memoizing suppliers wrap one and cache what it gives.
 */
public interface ValueSupplier {
    Object get();
}
