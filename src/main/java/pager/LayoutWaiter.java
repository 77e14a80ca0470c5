/*
 * Delays placing a page's fragment until its container has a parent. It checks on each layout
 * pass, and once a parent exists it removes itself and asks the adapter to place the holder's
 * fragment.
 */
package pager;

import android.view.View;
import android.widget.FrameLayout;

import app.gallery.WallpaperPagerAdapter;

/** Waits until the container has a parent, then places the page's fragment in it once. */
public final class LayoutWaiter implements View.OnLayoutChangeListener {
   public final WallpaperPagerAdapter adapter;
   public final FrameLayout container;
   public final FragmentViewHolder holder;

   public LayoutWaiter(WallpaperPagerAdapter adapter, FrameLayout container, FragmentViewHolder holder) {
      this.adapter = adapter;
      this.container = container;
      this.holder = holder;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      if (container.getParent() != null) {
         // It is removed before the placement, so later layout passes, including any the placement
         // causes, cannot place the fragment again.
         container.removeOnLayoutChangeListener(this);
         adapter.placeFragmentInViewHolder(holder);
      }
   }
}
