/*
 * Checks LongMap's sorted, compact key storage and CompactSet's ordered, duplicate-free iteration
 * from the collection package. The plain Application class is configured so the app's own
 * Application is not started for these data-only tests.
 */
package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import collection.ArrayUtil;
import collection.CompactSet;
import collection.LongMap;

import java.util.Iterator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LongMapTest {
   // WallpaperPagerAdapter binary-searches keys/count after gc() and walks keyAt/valueAt by index:
   // both must stay sorted and compact through out-of-order puts, growth and removes.
   @Test
   public void keysStaySortedAndCompact() {
      LongMap map = new LongMap();
      // Since 3 and 20 share no factor, i*3%20 visits each key from 0 to 19 once, in scrambled
      // order: 17, 14, 11 and so on.
      for (long i = 19; i >= 0; --i) {
         map.put(i * 3 % 20, "v" + i * 3 % 20);
      }
      // The second removal of 5 finds nothing to remove; removals leave garbage that is compacted
      // later.
      map.remove(5);
      map.remove(6);
      map.remove(5);
      assertTrue(map.hasGarbage);
      map.put(6, "again");
      map.put(25, "new");
      // 19 keys remain after removing 5, and adding 25 gives 20.
      assertEquals(20, map.size());
      assertFalse(map.hasGarbage);
      for (int index = 1; index < map.size(); ++index) {
         assertTrue(map.keyAt(index - 1) < map.keyAt(index));
      }
      assertEquals("again", map.get(6, null));
      assertEquals("none", map.get(5, "none"));
      assertEquals("v19", map.get(19, null));
      // 25 is the largest key, so it sits at the last index, 19.
      assertEquals("new", map.valueAt(19));
      // Keys 0 to 4 fill indices 0 to 4, so the missing key 5 would go at index 5 and the search
      // returns ~5, that is -6.
      assertEquals(~5, ArrayUtil.binarySearch(map.keys, map.count, 5));

      // Starting at capacity 0 forces the adds to grow the set; the duplicate 9 is dropped, and
      // iteration is ascending.
      CompactSet set = new CompactSet(0);
      set.add(9);
      set.add(2);
      set.add(9);
      Iterator<Long> iterator = set.iterator();
      assertEquals(2L, (long) iterator.next());
      assertEquals(9L, (long) iterator.next());
      assertFalse(iterator.hasNext());
   }
}
