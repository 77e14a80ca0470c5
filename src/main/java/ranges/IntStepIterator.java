/*
 * Walks the integers from first towards last in fixed steps, positive or negative. It returns each
 * value boxed. It stops once it has returned the value equal to end, and refuses removal.
 */
package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.ReadOnlyMarker;

public final class IntStepIterator
implements Iterator,
ReadOnlyMarker {
    /**
     * Stop value; iteration ends only when a step lands exactly on it, so last must be reachable
     * from first in whole steps.
     */
    public final int end;
    public boolean hasNextValue;
    public int nextValue;
    public final int step;

    public IntStepIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        // Non-empty when the direction matches the step sign: 1..5 with step 2, or 5..1 with step
        // -1, both have elements.
        boolean hasElements = step > 0 ? first <= last : first >= last;
        this.hasNextValue = hasElements;
        if (!hasElements) {
            // In the empty case, nextValue starts at end, so the first next() goes into the end
            // branch with the flag false and throws.
            first = last;
        }
        this.nextValue = first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public final Object next() {
        int current = this.nextValue;
        // Tracing 1..5 with step 2: next() returns 1 and then 3, returns 5 and clears the flag,
        // and a fourth call throws NoSuchElementException.
        if (current == this.end) {
            if (this.hasNextValue) {
                this.hasNextValue = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.nextValue = this.step + current;
        }
        return current;
    }

    @Override
    public final void remove() {
        // The iterator is read-only, so removal always throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
