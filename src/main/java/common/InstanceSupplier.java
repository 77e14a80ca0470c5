/*
 * A supplier that always returns the same value given at construction. Two instances are equal
 * when their values are equal or both null, and the hash follows the value.
 */
package common;

import java.io.Serializable;
import java.util.Arrays;

public final class InstanceSupplier
implements ValueSupplier,
Serializable {
    public final Object value;

    public InstanceSupplier(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof InstanceSupplier) {
            Object own = this.value;
            Object theirs = ((InstanceSupplier)other).value;
            // The reference check lets two nulls match.
            return own == theirs || own != null && own.equals(theirs);
        }
        return false;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 plus the value's hash: a value hashing to 5 gives
        // 36, and null gives 31.
        Object[] values = new Object[]{this.value};
        return Arrays.hashCode(values);
    }

    @Override
    public final String toString() {
        String text = String.valueOf(this.value);
        // Shows the wrapped value, with null printed as "null".
        return "Suppliers.ofInstance(" + text + ")";
    }
}
