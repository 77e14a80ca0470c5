/*
 * Checks WallpaperViewer opened on the Nature page as a grid click would open it: paging, keeping
 * each shown wallpaper's record on disk, favorites, save, share, set-as, preview and a failed
 * load. The open helper fills App.instance.items and App.wallpaper before starting the viewer,
 * since the viewer takes its list and start position from them, and then waits until the viewer's
 * wallpapers are set. Records are read back with FileStore.readText from a folder named by the
 * wallpaper id and parsed with WallpaperInfo.fromJson.
 */
package YOYO.UWLPS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Button;

import favorites.FavoritesStore;

import java.io.File;
import java.util.List;

import model.PageInfo;
import model.WallpaperInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import storage.FileStore;

public class WallpaperViewerTest extends AppTest {
    /** The viewer over the Nature page, opened at its second wallpaper as a grid click opens it. */
    WallpaperViewer open() {
        loadCatalogue();
        List wallpapers = ((PageInfo) App.instance.pages.get(1)).wallpapers;
        App.instance.items = wallpapers;
        // Index 1 is the Nature wallpaper with id "2", so the pager should open at position 1.
        App.wallpaper = (WallpaperInfo) wallpapers.get(1);
        WallpaperViewer viewer = start(WallpaperViewer.class, null);
        waitFor(() -> viewer.wallpapers != null);
        return viewer;
    }

    @Test
    public void opensAtItsIndexKeepsItAndSwipes() throws Exception {
        WallpaperViewer viewer = open();
        assertEquals(3, viewer.viewPager.getAdapter().getItemCount());
        assertEquals(1, viewer.viewPager.getCurrentItem());
        File kept = new File(viewer.wallpaper.getFilePath());
        // The image file and its animation.data record are written in the background, hence the
        // wait.
        waitFor(kept::exists);
        WallpaperInfo read = WallpaperInfo.fromJson(new JSONObject(FileStore.readText(viewer, "2", "animation.data")));
        assertEquals("Nature/2.png", read.image);
        // An image not yet shown arrives after the swipe on to 3: it is kept under its own id.
        WallpaperInfo late = viewer.currentWallpaper = (WallpaperInfo) ((PageInfo) App.instance.pages.get(0)).wallpapers.get(0);
        viewer.loadBitmap(null);
        // After the swipe to position 2, both the current and the kept wallpaper become "3", yet
        // the late image is still stored under the City wallpaper's id.
        viewer.viewPager.setCurrentItem(2, false);
        assertEquals("3", viewer.currentWallpaper.id);
        assertEquals("3", viewer.wallpaper.id);
        waitFor(() -> new File(late.getFilePath()).exists());
        assertEquals(late.image, WallpaperInfo.fromJson(new JSONObject(FileStore.readText(viewer, late.id, "animation.data"))).image);
    }

    @Test
    public void favoriteTogglesInAndOut() {
        WallpaperViewer viewer = open();
        Button favorite = viewer.findViewById(R.id.favorite);
        favorite.performClick();
        assertTrue(FavoritesStore.contains(viewer.wallpaper));
        // The stored favorite keeps the wallpaper's image path.
        assertEquals("Nature/2.png", ((WallpaperInfo) FavoritesStore.loadAll().get(0)).image);
        // The button label flips to unfavorite and then back.
        assertEquals(viewer.getString(R.string.unfavorite), favorite.getText().toString());
        favorite.performClick();
        assertFalse(FavoritesStore.contains(viewer.wallpaper));
        assertEquals(viewer.getString(R.string.favorite), favorite.getText().toString());
    }

    @Test
    public void saveWritesJpegShareAndSetAsHandOutContentUris() {
        WallpaperViewer viewer = open();
        viewer.findViewById(R.id.save).performClick();
        // Saving runs off the main thread and ends with this toast.
        waitFor(() -> "Saved to Gallery".equals(ShadowToast.getTextOfLatestToast()));
        // The file lands in a MyWallpapers folder under the public Pictures directory.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyWallpapers").listFiles();
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
        viewer.findViewById(R.id.share).performClick();
        // peek leaves the intent queued so getNextStartedActivity can still return it.
        waitFor(() -> shadowOf(viewer).peekNextStartedActivity() != null);
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        // Set-as uses the kept file, so the test waits for it first.
        waitFor(() -> new File(viewer.wallpaper.getFilePath()).exists());
        viewer.findViewById(R.id.set_as).performClick();
        Intent setAs = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        // Share and set-as both hand out content URIs from the app's provider rather than file
        // paths.
        assertEquals("content://YOYO.UWLPS.provider/wallpapers/2/thumbnail.jpg", setAs.getData().toString());
    }

    @Test
    public void previewShowsTheCurrentWallpaper() {
        WallpaperViewer viewer = open();
        viewer.findViewById(R.id.preview).performClick();
        WallpaperViewerPreview preview = next(viewer, WallpaperViewerPreview.class);
        // The preview gets its image asynchronously.
        waitFor(() -> preview.imageView.getDrawable() != null);
    }

    @Test
    public void failedImageLoadShowsToast() {
        loadCatalogue();
        // Wallpaper 9's images cannot be loaded, so the viewer reports both failures.
        App.wallpaper = new WallpaperInfo("9", "Nature/9.png", "", "", "Nature/9.png");
        App.instance.items = java.util.Collections.singletonList(App.wallpaper);
        start(WallpaperViewer.class, null);
        // Both the pager's thumbnail (RateHost 13 holds the task) and the full image fail.
        waitFor(() -> ShadowToast.showedToast("Please try again...") && ShadowToast.showedToast("Failed to load"));
    }
}
