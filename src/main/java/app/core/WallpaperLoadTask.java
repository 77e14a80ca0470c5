/*
 * Builds the wallpaper viewer's pager. doInBackground, on a worker thread, copies
 * App.currentApp.items and drops null entries and entries without an image. onPostExecute, on the
 * main thread, stores the list on the viewer and sets up the ViewPager2 with a GalleryAdapter,
 * margin and depth transformers, and a page-change callback. The pager opens at the wallpaper
 * whose id matches viewer.currentWallpaper. An empty result shows a toast instead.
 */
package app.core;

import YOYO.UWLPS.App;
import YOYO.UWLPS.WallpaperViewer;

import android.content.res.Resources;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.gallery.GalleryAdapter;
import callbacks.RateHost;
import model.WallpaperInfo;

import java.util.ArrayList;
import java.util.List;

public final class WallpaperLoadTask extends AsyncTask {
    public final WallpaperViewer viewer;

    public WallpaperLoadTask(WallpaperViewer viewer) {
        this.viewer = viewer;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        ArrayList arrayList = new ArrayList();
        List pageList = App.currentApp.items;
        // A null source list gives an empty result, which ends in the toast.
        if (pageList != null) {
            for (WallpaperInfo baseWallpaper : (List<WallpaperInfo>) pageList) {
                if (!(baseWallpaper == null || baseWallpaper.image == null)) {
                    arrayList.add(baseWallpaper);
                }
            }
        }
        return arrayList;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object result) {
        ArrayList list = (ArrayList) result;
        WallpaperViewer viewer = this.viewer;
        // The list is stored even when it is empty, replacing any earlier list on the viewer.
        viewer.wallpapers = list;
        if (list != null && !list.isEmpty()) {
            RateHost onClick = new RateHost(this, 13);
            GalleryAdapter adapter = new GalleryAdapter();
            adapter.context = viewer;
            adapter.items = list;
            adapter.listener = onClick;
            viewer.viewPager.setAdapter(adapter);
            viewer.viewPager.setOffscreenPageLimit(3);
            ViewPager2 pager = viewer.viewPager;
            WallpaperInfo current = viewer.currentWallpaper;
            // Position of the currently selected wallpaper, -1 if it is not in the list.
            int index = 0;
            while (true) {
                if (index >= list.size()) {
                    index = -1;
                    break;
                }
                // Each listed id must be non-null and viewer.currentWallpaper must be set;
                // otherwise this throws NullPointerException.
                if (((WallpaperInfo) list.get(index)).id.equals(current.id)) {
                    break;
                }
                index++;
            }
            pager.setCurrentItem(index);
            ViewPager2 styledPager = viewer.viewPager;
            styledPager.setClipChildren(false);
            // With clipping off, neighbouring pages can draw outside the pager's padding area.
            styledPager.setClipToPadding(false);
            styledPager.setOffscreenPageLimit(3);
            ((RecyclerView) styledPager.getChildAt(0)).setOverScrollMode(View.OVER_SCROLL_NEVER);
            CompositePageTransformer transformer = new CompositePageTransformer();
            // This is 5 dp in pixels from the system density. For example, 5 × 2.75 = 13.75, which
            // truncates to 13.
            int margin = (int) (Resources.getSystem().getDisplayMetrics().density * 5.0F);
            MarginPageTransformer marginTransformer = new MarginPageTransformer(margin);
            transformer.addTransformer(marginTransformer);
            transformer.addTransformer(new DepthPageTransformer());
            styledPager.setPageTransformer(transformer);
            ViewPager2 callbackPager = viewer.viewPager;
            // The callback gets the filtered list, so its positions match the adapter's.
            ViewerPageCallback pageCallback = new ViewerPageCallback(this, list);
            callbackPager.registerOnPageChangeCallback(pageCallback);
            return;
        }
        Toast.makeText(viewer, "No valid wallpapers found", Toast.LENGTH_SHORT).show();
    }
}
