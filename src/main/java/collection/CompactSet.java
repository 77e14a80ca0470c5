/*
 * Sorted insertion keeps the values in ascending order, so the iterator returns them from smallest
 * to largest.
 */
package collection;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** A small set of longs kept sorted in one array. */
public final class CompactSet {
   public long[] values;
   public int size = 0;

   public CompactSet(int capacity) {
      this.values = new long[capacity];
   }

   public final boolean add(long value) {
      // A value already present returns false and leaves the set unchanged.
      int index = ArrayUtil.binarySearch(values, size, value);
      if (index >= 0) {
         return false;
      }
      // For example, with {2,5,9} adding 7 makes the search return ~2; index becomes 2 and 9 moves
      // one place right.
      index = ~index;
      if (size == values.length) {
         // The "+4" lets a set created with capacity 0 grow to 4.
         values = Arrays.copyOf(values, size * 2 + 4);
      }
      System.arraycopy(values, index, values, index + 1, size - index);
      values[index] = value;
      ++size;
      return true;
   }

   public final Iterator<Long> iterator() {
      return new Iterator<Long>() {
         int next = 0;

         @Override
         public boolean hasNext() {
            return next < size;
         }

         @Override
         public Long next() {
            if (next >= size) {
               throw new NoSuchElementException();
            }
            return values[next++];
         }
      };
   }
}
