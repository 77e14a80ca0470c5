package ranges;

import java.util.Iterator;

import markers.ReadOnlyMarker;

public class IntStepProgression
implements Iterable,
ReadOnlyMarker {
    public final int first;
    /**
     * The last value actually reached from first in whole steps, so IntStepIterator stops on it.
     */
    public final int last;
    public final int step;

    public IntStepProgression(int first, int last, int step) {
        this.first = first;
        this.last = lastElement(first, last, step);
        this.step = step;
    }

    /**
     * For example 1..10 by 3 ends at 10, 1..9 by 3 at 7, and 10 down to 1 by -4 at 2.
     */
    static int lastElement(int first, int last, int step) {
        if (step > 0) {
            return first >= last ? last : last - Math.floorMod(Math.floorMod(last, step) - Math.floorMod(first, step), step);
        }
        return first <= last ? last : last + Math.floorMod(Math.floorMod(first, -step) - Math.floorMod(last, -step), -step);
    }

    public boolean isEmpty() {
        return this.step > 0 ? this.first > this.last : this.first < this.last;
    }

    @Override
    public Iterator iterator() {
        return new IntStepIterator(this.first, this.last, this.step);
    }
}
