/*
 * Waits for one fragment's view to be created. When the manager reports that view, the callback
 * unregisters itself and then moves the view into the given container through the adapter's static
 * placeViewInContainer.
 */
package pager;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.gallery.WallpaperPagerAdapter;

/** Places the fragment's view in its container as soon as the view is created, then unregisters. */
public final class ViewCreatedCallback extends FragmentManager.FragmentLifecycleCallbacks {
   public final WallpaperPagerAdapter adapter;
   public final Fragment fragment;
   public final FrameLayout container;

   public ViewCreatedCallback(WallpaperPagerAdapter adapter, Fragment fragment, FrameLayout container) {
      this.adapter = adapter;
      this.fragment = fragment;
      this.container = container;
   }

   @Override
   public final void onFragmentViewCreated(FragmentManager manager, Fragment created, View view, Bundle savedInstanceState) {
      // Every fragment of the manager is reported here. Only the fragment this callback was made
      // for is handled; the others leave it registered and waiting.
      if (created == fragment) {
         manager.unregisterFragmentLifecycleCallbacks(this);
         WallpaperPagerAdapter.placeViewInContainer(view, container);
      }
   }
}
