/*
 * Caches the first result of a delegate supplier and returns it on later calls. Double-checked
 * locking on a volatile flag makes the delegate run at most once per instance. Unlike the clearing
 * variant, the delegate is kept. The cache fields are transient, so a deserialized copy starts
 * uncomputed and calls the delegate again.
 */
package common;

import java.io.Serializable;

public final class MemoizingSupplier
implements ValueSupplier,
Serializable {
    public final ValueSupplier delegate;
    public transient volatile boolean initialized;
    public transient Object value;

    public MemoizingSupplier(ValueSupplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Reading the volatile flag outside the lock skips synchronization once the value is
        // cached; the second check inside the lock stops two threads from both computing it.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Object result = this.delegate.get();
                    this.value = result;
                    this.initialized = true;
                    return result;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        // Shows the delegate until the value has been computed, then the cached value.
        Object description = this.initialized ? "<supplier that returned " + String.valueOf(this.value) + ">" : this.delegate;
        return "Suppliers.memoize(" + String.valueOf(description) + ")";
    }
}
