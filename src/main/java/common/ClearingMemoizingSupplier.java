/*
 * Lazily fetches a value from the delegate supplier on the first get() and then returns the cached
 * result. Double-checked locking on the volatile initialized flag makes the delegate run at most
 * once across threads. Once the value is cached, the delegate reference is dropped.
 */
package common;

import java.util.Objects;

public final class ClearingMemoizingSupplier
implements ValueSupplier {
    public volatile ValueSupplier delegate;
    public volatile boolean initialized;
    public Object value;

    @Override
    public final Object get() {
        // Fast path without locking: the volatile flag is written after value, so a thread that
        // sees true also sees the cached value.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    ValueSupplier supplier = this.delegate;
                    // A delegate that was never set makes the first get() throw a
                    // NullPointerException.
                    Objects.requireNonNull(supplier);
                    Object result = supplier.get();
                    this.value = result;
                    this.initialized = true;
                    // The delegate is released once its value has been cached.
                    this.delegate = null;
                    return result;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        // Before the first get() the text shows the delegate; afterwards the delegate is null, so
        // the cached value is shown instead.
        Object description = this.delegate;
        if (description == null) {
            description = "<supplier that returned " + String.valueOf(this.value) + ">";
        }
        return "Suppliers.memoize(" + String.valueOf(description) + ")";
    }
}
