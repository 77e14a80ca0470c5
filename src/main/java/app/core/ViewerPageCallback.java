/*
 * On each swipe this sets the wallpaper at the selected position as the viewer's current one, then
 * refreshes the favourite label.
 */
package app.core;

import YOYO.UWLPS.WallpaperViewer;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import model.WallpaperInfo;

/**
 * The viewer's pager callback: the selected page becomes the current wallpaper.
 */
public final class ViewerPageCallback extends ViewPager2.OnPageChangeCallback {
    public final WallpaperLoadTask task;
    public final List wallpapers;

    public ViewerPageCallback(WallpaperLoadTask task, List wallpapers) {
        this.task = task;
        this.wallpapers = wallpapers;
    }

    @Override
    public void onPageSelected(int position) {
        WallpaperViewer viewer = this.task.viewer;
        viewer.currentWallpaper = (WallpaperInfo) this.wallpapers.get(position);
        viewer.wallpaper = viewer.currentWallpaper;
        viewer.updateFavoriteIcon();
        // Each selection fetches the image again and stores it under that wallpaper's id.
        viewer.loadBitmap(null);
    }
}
