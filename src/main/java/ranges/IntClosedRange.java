/*
 * A closed integer range from first to last. Equality and hashing look only at first and last, not
 * at the step. Every empty range equals every other empty range and hashes to -1.
 */
package ranges;

public final class IntClosedRange
extends IntStepProgression {
    /**
     * Shared empty range 1..0; it is empty because first is greater than last.
     */
    public static final IntClosedRange EMPTY = new IntClosedRange(1, 0, 1);

    public IntClosedRange(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntClosedRange) {
            if (this.isEmpty() && ((IntClosedRange)other).isEmpty()) {
                return true;
            }
            IntClosedRange range = (IntClosedRange)other;
            return this.first == range.first && this.last == range.last;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.isEmpty()) {
            return -1;
        }
        // For 2..5 the hash is 2*31+5 = 67.
        return this.first * 31 + this.last;
    }

    @Override
    public final boolean isEmpty() {
        // Emptiness checks only first > last, whatever the step, so 5..1 counts as empty here.
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
