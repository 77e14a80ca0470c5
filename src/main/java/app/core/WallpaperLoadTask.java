package app.core;

import YOYO.UWLPS.App;
import YOYO.UWLPS.WallpaperViewer;

import android.content.res.Resources;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.gallery.GalleryAdapter;
import common.RateHost;
import model.Wallpaper;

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
        List pageList = App.currentApp.pageList;
        if (pageList != null) {
            for (Wallpaper baseWallpaper : (List<Wallpaper>) pageList) {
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
        viewer.wallpapers = list;
        if (list != null && !list.isEmpty()) {
            RateHost onClick = new RateHost(this, 13);
            GalleryAdapter adapter = new GalleryAdapter();
            adapter.viewer = viewer;
            adapter.items = list;
            adapter.callback = onClick;
            viewer.viewPager.setAdapter(adapter);
            viewer.viewPager.setOffscreenPageLimit(3);
            ViewPager2 pager = viewer.viewPager;
            Wallpaper current = viewer.currentWallpaper;
            // Position of the currently selected wallpaper, -1 if it is not in the list.
            int index = 0;
            while (true) {
                if (index >= list.size()) {
                    index = -1;
                    break;
                }
                if (((Wallpaper) list.get(index)).id.equals(current.id)) {
                    break;
                }
                index++;
            }
            pager.setCurrentItem(index);
            ViewPager2 styledPager = viewer.viewPager;
            styledPager.setClipChildren(false);
            styledPager.setClipToPadding(false);
            styledPager.setOffscreenPageLimit(3);
            ((RecyclerView) styledPager.getChildAt(0)).setOverScrollMode(2);
            d1.b transformer = new d1.b();
            int margin = (int) (Resources.getSystem().getDisplayMetrics().density * 5.0F);
            d1.c_2 marginTransformer = new d1.c_2(margin);
            ArrayList transformers = transformer.a;
            transformers.add(marginTransformer);
            transformers.add(new WallpaperPageTransformer());
            styledPager.setPageTransformer(transformer);
            ViewPager2 callbackPager = viewer.viewPager;
            d1.d_2 pageCallback = new d1.d_2(this, list);
            ((ArrayList) callbackPager.o.b).add(pageCallback);
            return;
        }
        Toast.makeText(viewer, "No valid wallpapers found", 0).show();
    }
}
