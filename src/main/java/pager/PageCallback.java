/*
 * Calls updateMaxLifecycle(false) on each page selection and scroll-state change, so the caps are
 * re-applied once scrolling settles at SCROLL_STATE_IDLE.
 */
package pager;

import androidx.viewpager2.widget.ViewPager2;

public final class PageCallback extends ViewPager2.OnPageChangeCallback {
   public final LifecycleEnforcer enforcer;

   public PageCallback(LifecycleEnforcer enforcer) {
      this.enforcer = enforcer;
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
      enforcer.updateMaxLifecycle(false);
   }

   @Override
   public final void onPageSelected(int position) {
      enforcer.updateMaxLifecycle(false);
   }
}
