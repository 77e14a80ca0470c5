/*
 * An optional value that is always present and returns its wrapped object from get(). Equality and
 * hashing are delegated to the wrapped value.
 */
package common;

public final class PresentOptional
extends OptionalValue {
    public final Object value;

    public PresentOptional(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PresentOptional) {
            PresentOptional that = (PresentOptional)other;
            // Equal only to another PresentOptional whose value is equal to this one's.
            return this.value.equals(that.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The value's hash is offset by a fixed constant; a value hashing to 0 gives 1502476572.
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String text = String.valueOf(this.value);
        // The buffer is sized for "Optional.of(" (12 characters) plus ")" (1), which is 13 more
        // than the value text.
        return new StringBuilder(text.length() + 13).append("Optional.of(").append(text).append(")").toString();
    }
}
