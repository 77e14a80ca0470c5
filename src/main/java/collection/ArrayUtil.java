package collection;

public final class ArrayUtil {
   /** Searches the first count sorted keys; returns the index, or ~insertion point when absent. */
   public static int binarySearch(long[] keys, int count, long key) {
      int low = 0;
      int high = count - 1;
      while (low <= high) {
         int mid = (low + high) >>> 1;
         if (keys[mid] < key) {
            low = mid + 1;
         } else if (keys[mid] > key) {
            high = mid - 1;
         } else {
            return mid;
         }
      }
      return ~low;
   }
}
