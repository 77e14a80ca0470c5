/*
 * Retries fragment placement once the saved state is over. The first event after that removes this
 * observer, then places the holder's fragment only if its view is still attached to a window.
 */
package pager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.gallery.WallpaperPagerAdapter;

/** Registered while the state was saved: places the holder's fragment once it no longer is. */
public final class SavedStateWaiter implements LifecycleEventObserver {
   public final WallpaperPagerAdapter adapter;
   public final FragmentViewHolder holder;

   public SavedStateWaiter(WallpaperPagerAdapter adapter, FragmentViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      // Fragment transactions are not allowed while state is saved, so each such event is ignored.
      if (adapter.fragmentManager.isStateSaved()) {
         return;
      }
      source.getLifecycle().removeObserver(this);
      if (holder.itemView.isAttachedToWindow()) {
         adapter.placeFragmentInViewHolder(holder);
      }
   }
}
