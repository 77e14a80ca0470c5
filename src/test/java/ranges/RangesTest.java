/*
 * Checks iteration, emptiness, equality and hashing of IntClosedRange and IntStepProgression
 * against fixed expected values, collecting each Iterable into a list to compare.
 */
package ranges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RangesTest {
    static List<Object> list(Iterable values) {
        List<Object> out = new ArrayList<>();
        values.forEach(out::add);
        return out;
    }

    @Test
    public void progressionsIterateToTheirLastStep() {
        assertEquals(Arrays.asList(1, 2, 3), list(new IntClosedRange(1, 3, 1)));
        // From 1 with step 3 the next value, 10, would pass the end 9, so 7 is the last element.
        assertEquals(Arrays.asList(1, 4, 7), list(new IntStepProgression(1, 9, 3)));
        // A negative step counts down: 10, 6, 2, and the next value, -2, is below the end 1.
        assertEquals(Arrays.asList(10, 6, 2), list(new IntStepProgression(10, 1, -4)));
        IntStepProgression empty = new IntStepProgression(1, 5, -1);
        assertTrue(empty.isEmpty());
        assertEquals(Arrays.asList(), list(empty));
        assertFalse(IntClosedRange.EMPTY.iterator().hasNext());
    }

    @Test
    public void rangesCompareByBoundsAndAllEmptiesMatch() {
        assertEquals(new IntClosedRange(1, 3, 1), new IntClosedRange(1, 3, 1));
        assertEquals(34, new IntClosedRange(1, 3, 1).hashCode());
        assertNotEquals(new IntClosedRange(1, 3, 1), new IntClosedRange(1, 4, 1));
        // 5 to 2 holds no values, and the test expects it to equal EMPTY, whose bounds are not
        // shown.
        assertEquals(IntClosedRange.EMPTY, new IntClosedRange(5, 2, 1));
        assertEquals(-1, new IntClosedRange(5, 2, 1).hashCode());
    }
}
