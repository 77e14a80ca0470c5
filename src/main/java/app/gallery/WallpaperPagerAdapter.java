/*
 * Hosts one PageFragment per ViewPager2 position through the activity's FragmentManager. Binding
 * maps each container view to its item in viewIds and creates the fragment if missing; attaching
 * puts the fragment's view into the container; recycling removes the fragment, saving its state in
 * savedStates while the item exists. updateFragments prunes fragments whose items are gone or
 * which lost their view mapping, and while the manager's state is saved the work waits with
 * updatePending set. A LifecycleEnforcer made on attach wires page, data and lifecycle observers
 * and caps fragment lifecycles.
 */
package app.gallery;

import YOYO.UWLPS.MainActivity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import collection.ArrayUtil;
import collection.CompactSet;
import collection.LongMap;

import observer.LifecycleHook;

import pager.FragmentViewHolder;
import pager.LayoutWaiter;
import pager.LifecycleEnforcer;
import pager.PageCallback;
import pager.SavedStateWaiter;
import pager.ViewCreatedCallback;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import recycler.DataObserver;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.PageFragment;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * ViewPager2 adapter with one PageFragment per position. fragments maps item id to fragment,
 * savedStates keeps saved fragment state per id, and viewIds maps item id to the container view id
 * it is bound to.
 */
public final class WallpaperPagerAdapter extends Adapter {
   /**
    * Keyed by item id, which equals the position; values are Fragment instances.
    */
   public final LongMap fragments = new LongMap();
   /**
    * Fragment.SavedState per item id, restored into a newly created fragment for that id;
    * removeFragment drops it once the id falls outside items.
    */
   public final LongMap savedStates = new LongMap();
   /**
    * Item id to container view id as Integer; findItemIdForViewId requires each view id to appear
    * at most once.
    */
   public final LongMap viewIds = new LongMap();
   /**
    * While true, updateFragments drops only fragments whose items are gone and leaves
    * updatePending set.
    */
   public boolean isUpdateDelayed = false;
   /**
    * Set by removeFragment when the manager's state is saved; updateFragments does nothing unless
    * it is set.
    */
   public boolean updatePending = false;
   public final Lifecycle lifecycle;
   public final FragmentManager fragmentManager;
   public final ArrayList items;

   /**
    * Null except between onAttachedToRecyclerView and onDetachedFromRecyclerView;
    * placeFragmentInViewHolder calls it after adding a fragment.
    */
   public LifecycleEnforcer maxLifecycleEnforcer;

   public WallpaperPagerAdapter(MainActivity mainActivity, ArrayList items) {
      FragmentManager manager = mainActivity.getSupportFragmentManager();
      Lifecycle activityLifecycle = mainActivity.getLifecycle();
      this.fragmentManager = manager;
      this.lifecycle = activityLifecycle;
      // Stable ids must be turned on before any observer registers, and they tie each fragment to
      // the id from getItemId.
      if (hasObservers()) {
         throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
      }
      setHasStableIds(true);
      this.items = items;
   }

   /**
    * The container may hold at most one child. If the view is elsewhere, any other child is
    * cleared and the view leaves its old parent first, since addView throws for a view that still
    * has a parent; a view already in the container is left as is.
    */
   public static void placeViewInContainer(View view, FrameLayout container) {
      if (container.getChildCount() > 1) {
         throw new IllegalStateException("Design assumption violated.");
      } else if (view.getParent() != container) {
         if (container.getChildCount() > 0) {
            container.removeAllViews();
         }

         if (view.getParent() != null) {
            ViewGroup parent = (ViewGroup)view.getParent();
            parent.removeView(view);
         }

         container.addView(view);
      }
   }

   @Override
   public int getItemCount() {
      return items.size();
   }

   @Override
   public long getItemId(int position) {
      // Ids are positions, so valid ids form the range from 0 to size minus 1: for 5 items, ids 0
      // to 4.
      return (long)position;
   }

   @Override
   public void onAttachedToRecyclerView(RecyclerView recyclerView) {
      // Only one RecyclerView at a time: a second attach without a detach in between throws.
      if (!(this.maxLifecycleEnforcer == null)) {
         throw new IllegalArgumentException();
      } else {
         // The enforcer keeps each observer it registers so onDetachedFromRecyclerView can
         // unregister those same instances.
         LifecycleEnforcer enforcer = new LifecycleEnforcer(this);
         maxLifecycleEnforcer = enforcer;
         ViewPager2 viewPager = enforcer.viewPager = LifecycleEnforcer.inferViewPager(recyclerView);
         PageCallback pageCallback = enforcer.pageCallback = new PageCallback(enforcer);
         viewPager.registerOnPageChangeCallback(pageCallback);
         DataObserver dataObserver = enforcer.dataObserver = new DataObserver(enforcer);
         registerAdapterDataObserver(dataObserver);
         LifecycleHook lifecycleHook = enforcer.lifecycleHook = new LifecycleHook(enforcer, 1);
         lifecycle.addObserver(lifecycleHook);
      }
   }

   @Override
   public final void onBindViewHolder(ViewHolder holder, int position) {
      FragmentViewHolder viewHolder = (FragmentViewHolder) holder;
      long itemId = viewHolder.getItemId();
      FrameLayout container = (FrameLayout)viewHolder.itemView;
      int viewId = container.getId();

      // If this container was showing a different item, that item's fragment is removed and its
      // mapping dropped before the container is mapped to the new id, so one view id never serves
      // two items.
      Long boundItemId = findItemIdForViewId(viewId);
      if (boundItemId != null && boundItemId.longValue() != itemId) {
         removeFragment(boundItemId.longValue());
         this.viewIds.remove(boundItemId);
      }
      viewIds.put(itemId, viewId);

      LongMap fragments = this.fragments;
      // Positions key the fragments map; this matches itemId because getItemId returns the
      // position.
      long fragmentId = (long)position;
      final String tag = "arg_page";
      // gc runs first when hasGarbage is set, so the raw keys and count are read only after it.
      if (fragments.hasGarbage) {
         fragments.gc();
      }
      // A negative result means no fragment for this position yet; the new PageFragment gets the
      // position under "arg_page" and any state savedStates holds for it.
      if (ArrayUtil.binarySearch(fragments.keys, fragments.count, fragmentId) < 0) {
         Fragment pageFragment = new PageFragment();
         Bundle boundArgs = new Bundle();
         boundArgs.putSerializable(tag, position);
         pageFragment.setArguments(boundArgs);
         pageFragment.setInitialSavedState((Fragment.SavedState)savedStates.get(fragmentId, null));
         fragments.put(fragmentId, pageFragment);
      }

      // An attached container must have no parent or this throws; a LayoutWaiter given the
      // container and holder is then added as a layout-change listener.
      if (container.isAttachedToWindow()) {
         if (container.getParent() != null) {
            throw new IllegalStateException("Design assumption violated.");
         }
         container.addOnLayoutChangeListener(new LayoutWaiter(this, container, viewHolder));
      }

      updateFragments();
   }

   @Override
   public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
      FrameLayout container = new FrameLayout(parent.getContext());
      container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      // Each container gets a unique generated id, the value viewIds stores and
      // findItemIdForViewId searches for.
      container.setId(View.generateViewId());
      // The hosted fragment's state goes through savedStates, not the container's view state.
      container.setSaveEnabled(false);
      return new FragmentViewHolder(container);
   }

   @Override
   public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
      LifecycleEnforcer enforcer = this.maxLifecycleEnforcer;
      // Unregisters the callback, observer and lifecycle hook registered on attach, then clears
      // the enforcer so a later attach can create a new one.
      ViewPager2 viewPager = LifecycleEnforcer.inferViewPager(recyclerView);

      viewPager.unregisterOnPageChangeCallback(enforcer.pageCallback);
      DataObserver dataObserver = enforcer.dataObserver;
      WallpaperPagerAdapter adapter = enforcer.adapter;
      adapter.unregisterAdapterDataObserver(dataObserver);
      LifecycleHook lifecycleHook = enforcer.lifecycleHook;
      adapter.lifecycle.removeObserver(lifecycleHook);
      enforcer.viewPager = null;

      this.maxLifecycleEnforcer = null;
   }

   @Override
   public final boolean onFailedToRecycleView(ViewHolder holder) {
      // true tells RecyclerView to recycle the holder anyway, so onViewRecycled still runs and
      // removes its fragment.
      return true;
   }

   @Override
   public final void onViewAttachedToWindow(ViewHolder holder) {
      // A fragment must already exist for holder.getItemId(), or placeFragmentInViewHolder throws.
      placeFragmentInViewHolder((FragmentViewHolder) holder);
      updateFragments();
   }

   @Override
   public final void onViewRecycled(ViewHolder holder) {
      // Recycling the holder removes the page's fragment. removeFragment keeps its saved state while
      // the item still exists.
      Long boundItemId = findItemIdForViewId(((FrameLayout)((FragmentViewHolder)holder).itemView).getId());
      if (boundItemId != null) {
         removeFragment(boundItemId.longValue());
         viewIds.remove(boundItemId);
      }
   }

   public final boolean containsItem(long itemId) {
      // Works because ids are positions: with 3 items, id 2 is contained while 3 and -1 are not.
      return itemId >= 0L && itemId < (long)items.size();
   }

   // Removes fragments whose items are gone and, outside the grace period, fragments no longer bound to a view
   public final void updateFragments() {
      // Runs only while updatePending is set and fragmentManager.isStateSaved() is false. Otherwise
      // updatePending stays set for a later call.
      if (updatePending && !this.fragmentManager.isStateSaved()) {
         // Ids are gathered first and removed after both loops, because removeFragment changes
         // fragments while the loops index into it.
         CompactSet toRemove = new CompactSet(0);

         // First pass: a fragment whose id is past the items loses its view mapping and is marked
         // for removal.
         for (int index = 0; index < this.fragments.size(); ++index) {
            long itemId = this.fragments.keyAt(index);
            if (!this.containsItem(itemId)) {
               toRemove.add(itemId);
               this.viewIds.remove(itemId);
            }
         }

         if (!isUpdateDelayed) {
            updatePending = false;

            // Second pass: a fragment with no view mapping is removed unless its view still has a
            // parent.
            for (int index = 0; index < this.fragments.size(); ++index) {
               long itemId = this.fragments.keyAt(index);
               if (this.viewIds.hasGarbage) {
                  this.viewIds.gc();
               }
               if (ArrayUtil.binarySearch(this.viewIds.keys, this.viewIds.count, itemId) < 0) {
                  Fragment fragment = (Fragment)this.fragments.get(itemId, null);
                  if (fragment != null) {
                     View view = fragment.getView();
                     if (view != null && view.getParent() != null) {
                        continue;
                     }
                  }
                  toRemove.add(itemId);
               }
            }
         }

         for (Iterator iterator = toRemove.iterator(); iterator.hasNext();) {
            removeFragment((Long)iterator.next());
         }
      }

   }

   /**
    * Linear scan of viewIds values that returns the key mapped to viewId, or null when none is.
    * Finding two keys throws, as a container may hold only one item.
    */
   public final Long findItemIdForViewId(int viewId) {
      Long result = null;

      for (int index = 0; index < this.viewIds.size(); ++index) {
         if (((Integer)this.viewIds.valueAt(index)).intValue() == viewId) {
            if (!(result == null)) {
               throw new IllegalStateException("Design assumption violated: a ViewHolder can only be bound to one item at a time.");
            }

            result = this.viewIds.keyAt(index);
         }
      }

      return (Long)result;
   }

   /**
    * Places the fragment for the holder's item into its container according to the fragment's
    * state. An added fragment with no view yet waits for its view through a ViewCreatedCallback.
    * An added fragment with a view has that view moved here. A fragment not yet added is added
    * now, or later if the manager's state is saved.
    */
   public final void placeFragmentInViewHolder(FragmentViewHolder holder) {
      long itemId = holder.getItemId();
      Fragment currentFragment = (Fragment)fragments.get(itemId, null);
      if (currentFragment == null) {
         throw new IllegalStateException("Design assumption violated.");
      }
      FrameLayout container = (FrameLayout)holder.itemView;
      View view = currentFragment.getView();
      // A fragment that is not added cannot own a view; with the null-view case returning below,
      // an added fragment has a non-null view from there on.
      if (!currentFragment.isAdded() && view != null) {
         throw new IllegalStateException("Design assumption violated.");
      }
      boolean added = currentFragment.isAdded();
      FragmentManager manager = this.fragmentManager;
      if (added && view == null) {
         ViewCreatedCallback listener = new ViewCreatedCallback(this, currentFragment, container);
         // false limits the callbacks to fragments of this manager, not nested ones.
         manager.registerFragmentLifecycleCallbacks(listener, false);
         return;
      }
      if (currentFragment.isAdded() && view.getParent() != null) {
         // A view already inside this container needs no change.
         if (view.getParent() != container) {
            placeViewInContainer(view, container);
            return;
         }
      } else {
         if (currentFragment.isAdded()) {
            placeViewInContainer(view, container);
            return;
         }
         // Not added and isStateSaved() is false. A ViewCreatedCallback is registered, the fragment is added
         // with tag "f"+itemId (id 3 gives "f3"), it is capped at STARTED and committed, and the
         // enforcer then sets max lifecycles.
         if (!manager.isStateSaved()) {
            ViewCreatedCallback listener = new ViewCreatedCallback(this, currentFragment, container);
            manager.registerFragmentLifecycleCallbacks(listener, false);
            manager.beginTransaction().add(currentFragment, "f" + holder.getItemId())
                  .setMaxLifecycle(currentFragment, Lifecycle.State.STARTED).commitNow();
            maxLifecycleEnforcer.updateMaxLifecycle(false);
            return;
         }
         // When manager.isDestroyed() is false, placement waits on a SavedStateWaiter registered on the activity
         // lifecycle. Otherwise nothing happens.
         if (!manager.isDestroyed()) {
            SavedStateWaiter observer = new SavedStateWaiter(this, holder);
            lifecycle.addObserver(observer);
            return;
         }
      }
   }

   /**
    * Detaches the fragment's view from its container first. A fragment never added is simply
    * dropped from the map. If the manager's state is saved, the fragment stays and updatePending
    * is set so updateFragments retries later. Otherwise a still-existing item has its instance
    * state saved into savedStates before a synchronous remove.
    */
   public final void removeFragment(long itemId) {
      LongMap fragments = this.fragments;
      Fragment fragment = (Fragment)fragments.get(itemId, null);
      if (fragment != null) {
         if (fragment.getView() != null) {
            ViewParent parent = fragment.getView().getParent();
            if (parent != null) {
               ((FrameLayout)parent).removeAllViews();
            }
         }

         // An id outside the items will not be bound again, so its saved state is discarded.
         if (!this.containsItem(itemId)) {
            this.savedStates.remove(itemId);
         }

         if (!fragment.isAdded()) {
            fragments.remove(itemId);
         } else if (this.fragmentManager.isStateSaved()) {
            this.updatePending = true;
         } else {
            if (fragment.isAdded() && this.containsItem(itemId)) {
               this.savedStates.put(itemId, this.fragmentManager.saveFragmentInstanceState(fragment));
            }

            // commitNow removes the fragment synchronously, before its map entry goes.
            this.fragmentManager.beginTransaction().remove(fragment).commitNow();
            fragments.remove(itemId);
         }
      }
   }

}
