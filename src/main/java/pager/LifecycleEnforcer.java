/*
 * Keeps the pager fragments' max lifecycles in step with the current page. PageCallback,
 * DataObserver and LifecycleHook all call updateMaxLifecycle. When the pager is idle and state may
 * change, it caps every other added fragment at STARTED and the current one at RESUMED in one
 * immediate transaction. primaryItemId makes repeat calls for the same page return early unless
 * the data changed.
 */
package pager;

import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.gallery.WallpaperPagerAdapter;

import collection.LongMap;

import observer.LifecycleHook;

import recycler.DataObserver;

/** Caps the current page's fragment at RESUMED and every other page's at STARTED. */
public final class LifecycleEnforcer {
   /**
    * Must be set before updateMaxLifecycle gets past its isStateSaved check, since its scroll
    * state and current item are read there.
    */
   public ViewPager2 viewPager;
   public PageCallback pageCallback;
   public DataObserver dataObserver;
   public LifecycleHook lifecycleHook;
   public final WallpaperPagerAdapter adapter;
   // Item id last resumed; -1 until one is.
   public long primaryItemId = -1L;

   public LifecycleEnforcer(WallpaperPagerAdapter adapter) {
      this.adapter = adapter;
   }

   /**
    * The adapter's RecyclerView must sit directly inside a ViewPager2. Any other parent, null
    * included, throws IllegalStateException naming that parent.
    */
   public static ViewPager2 inferViewPager(RecyclerView recyclerView) {
      ViewParent parent = recyclerView.getParent();
      if (parent instanceof ViewPager2) {
         return (ViewPager2) parent;
      }
      throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
   }

   /**
    * dataSetChanged true forces the transaction even when the current item id equals
    * primaryItemId.
    */
   public final void updateMaxLifecycle(boolean dataSetChanged) {
      LongMap fragments = adapter.fragments;
      // Transactions wait while the state is saved, the pages are moving, or nothing is bound.
      if (adapter.fragmentManager.isStateSaved() || viewPager.getScrollState() != ViewPager2.SCROLL_STATE_IDLE
            || fragments.size() == 0 || adapter.getItemCount() == 0) {
         return;
      }
      int currentItem = viewPager.getCurrentItem();
      // The current index can outrun a shrunk data set; for example, item 5 with 3 items returns
      // here instead of asking for a missing id.
      if (currentItem >= adapter.getItemCount()) {
         return;
      }
      long currentItemId = adapter.getItemId(currentItem);
      if (currentItemId == primaryItemId && !dataSetChanged) {
         return;
      }
      Fragment current = (Fragment) fragments.get(currentItemId, null);
      // A fragment not yet created or attached leaves primaryItemId unchanged, so a later call
      // tries this item again.
      if (current == null || !current.isAdded()) {
         return;
      }
      primaryItemId = currentItemId;
      FragmentTransaction transaction = adapter.fragmentManager.beginTransaction();
      for (int index = 0; index < fragments.size(); ++index) {
         Fragment fragment = (Fragment) fragments.valueAt(index);
         // setMaxLifecycle needs fragments added to this manager, so those not added are skipped.
         if (fragment.isAdded() && fragment != current) {
            transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
         }
      }
      // Last, so the other pages pause before the current one resumes.
      transaction.setMaxLifecycle(current, Lifecycle.State.RESUMED);
      // commitNow applies the caps right away instead of queueing them, so the states are settled
      // when this returns.
      transaction.commitNow();
   }
}
