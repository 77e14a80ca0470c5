package androidx.lifecycle;

import app.gallery.WallpaperPagerAdapter;

import pager.FragmentViewHolder;

/** Registered while the state was saved: places the holder's fragment once it no longer is. */
public final class g_2 implements LifecycleEventObserver {
   public final WallpaperPagerAdapter adapter;
   public final FragmentViewHolder holder;

   public g_2(WallpaperPagerAdapter adapter, FragmentViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      if (adapter.fragmentManager.isStateSaved()) {
         return;
      }
      source.getLifecycle().removeObserver(this);
      if (holder.itemView.isAttachedToWindow()) {
         adapter.placeFragmentInViewHolder(holder);
      }
   }
}
