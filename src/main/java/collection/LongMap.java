package collection;

import java.util.Arrays;

/**
 * Sparse map from long keys to values: keys sorted for binary search. remove only marks the slot
 * DELETED; gc compacts, and callers that read keys/count directly gc first when hasGarbage.
 */
public final class LongMap {
   private static final Object DELETED = new Object();
   public boolean hasGarbage = false;
   public long[] keys = new long[10];
   public Object[] values = new Object[10];
   public int count = 0;

   public final void gc() {
      int kept = 0;
      for (int index = 0; index < count; ++index) {
         if (values[index] != DELETED) {
            keys[kept] = keys[index];
            values[kept] = values[index];
            ++kept;
         }
      }
      // Drops the references left behind the kept entries.
      Arrays.fill(values, kept, count, null);
      count = kept;
      hasGarbage = false;
   }

   public final Object get(long key, Object valueIfMissing) {
      int index = ArrayUtil.binarySearch(keys, count, key);
      return index < 0 || values[index] == DELETED ? valueIfMissing : values[index];
   }

   public final void put(long key, Object value) {
      int index = ArrayUtil.binarySearch(keys, count, key);
      // A deleted slot still holds its key, so put revives it in place.
      if (index >= 0) {
         values[index] = value;
         return;
      }
      if (hasGarbage) {
         gc();
         index = ArrayUtil.binarySearch(keys, count, key);
      }
      index = ~index;
      if (count == keys.length) {
         keys = Arrays.copyOf(keys, count * 2);
         values = Arrays.copyOf(values, count * 2);
      }
      System.arraycopy(keys, index, keys, index + 1, count - index);
      System.arraycopy(values, index, values, index + 1, count - index);
      keys[index] = key;
      values[index] = value;
      ++count;
   }

   public final void remove(long key) {
      int index = ArrayUtil.binarySearch(keys, count, key);
      if (index >= 0 && values[index] != DELETED) {
         values[index] = DELETED;
         hasGarbage = true;
      }
   }

   public final int size() {
      if (hasGarbage) {
         gc();
      }
      return count;
   }

   public final long keyAt(int index) {
      if (hasGarbage) {
         gc();
      }
      return keys[index];
   }

   public final Object valueAt(int index) {
      if (hasGarbage) {
         gc();
      }
      return values[index];
   }
}
