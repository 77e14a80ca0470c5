/*
 * Checks the secondary screens: FavoritesActivity switching between its empty view and grid,
 * DownloadsActivity listing stored wallpapers from the app's folders, and SettingsActivity's
 * rating dialog, banner and link buttons. Toast text, the latest dialog and the next started
 * intent are read from Robolectric's shadows, so each check follows directly after the click it
 * depends on.
 */
package YOYO.UWLPS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import favorites.FavoritesStore;

import gallery.PagesAdapter;

import model.PageInfo;
import model.WallpaperInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import storage.FileStore;

public class ScreensTest extends AppTest {
    @Test
    public void favoritesShowEmptyViewOrGridAndRefreshOnResume() {
        // Built with a controller rather than start so the test can pause and resume it later.
        ActivityController<FavoritesActivity> controller = Robolectric.buildActivity(FavoritesActivity.class).setup();
        // Added to started like the activities opened by start.
        started.add(controller);
        FavoritesActivity favorites = controller.get();
        assertEquals(0, favorites.emptyView.getVisibility());
        assertEquals(8, favorites.recyclerView.getVisibility());
        FavoritesStore.items.add(new WallpaperInfo("4", "City/4.png", "City/4.png", "City/4.png", "City/4.png"));
        FavoritesStore.save();
        // Pausing and resuming re-reads the favorites, which swaps the visibilities of the empty
        // view and the grid.
        controller.pause().resume();
        assertEquals(8, favorites.emptyView.getVisibility());
        assertEquals(0, favorites.recyclerView.getVisibility());
        // The favorite and the native ad cell.
        assertEquals(2, favorites.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void downloadsListNumberedFoldersWithValidJsonOnly() throws Exception {
        // One JSON record, whose own id "x" is not used, is written under four folder names; only
        // a numeric folder holding valid JSON should be listed.
        String json = new WallpaperInfo("x", "City/4.png", "", "", "City/4.png").toJson().toString();
        FileStore.write(App.instance, "5", "animation.data", json.getBytes());
        FileStore.write(App.instance, "six", "animation.data", json.getBytes());
        FileStore.write(App.instance, "favorites", "animation.data", json.getBytes());
        // "{bad" fails to parse, so folder 7 is skipped even though its name is numeric.
        FileStore.write(App.instance, "7", "animation.data", "{bad".getBytes());
        DownloadsActivity downloads = start(DownloadsActivity.class, null);
        PageInfo page = ((PagesAdapter) ((ViewPager) downloads.findViewById(R.id.view_pager)).getAdapter()).pages.get(0);
        assertTrue(page.isLocal);
        assertEquals(1, page.wallpapers.size());
        WallpaperInfo wallpaper = (WallpaperInfo) page.wallpapers.get(0);
        // The id comes from the folder name "5", not from the record, and the thumbnail path is
        // built under that folder.
        assertEquals("5", wallpaper.id);
        assertEquals("5/thumbnail.jpg", wallpaper.thumbnailPath);
        downloads.findViewById(R.id.back).performClick();
        assertTrue(downloads.isFinishing());
    }

    @Test
    public void ratingButtonWaitsForAStarThenSendsHighRatingsToStore() {
        SettingsActivity settings = start(SettingsActivity.class, null);
        settings.findViewById(R.id.rate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Rate now stays disabled until a star rating is chosen.
        assertFalse(dialog.findViewById(R.id.rateNow).isEnabled());
        ((RatingBar) dialog.findViewById(R.id.simpleRatingBar)).setRating(3);
        assertTrue(dialog.findViewById(R.id.rateNow).isEnabled());
        // A rating of 3 only thanks the user and closes the dialog.
        dialog.findViewById(R.id.rateNow).performClick();
        assertEquals("Thanks for rating us", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        settings.findViewById(R.id.rate).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.simpleRatingBar)).setRating(5);
        // A rating of 5 instead starts a view intent on the store's details page for the app's
        // package.
        dialog.findViewById(R.id.rateNow).performClick();
        assertEquals("market://details?id=YOYO.UWLPS", shadowOf(settings).getNextStartedActivity().getData().toString());
    }

    @Test
    public void settingsLinksShareAndMailStartTheirIntents() {
        SettingsActivity settings = start(SettingsActivity.class, null);
        // The banner holds one child because nothing was purchased.
        assertEquals(1, ((android.view.ViewGroup) settings.findViewById(R.id.banner)).getChildCount());
        settings.findViewById(R.id.share).performClick();
        // Share and contact start chooser intents, so the real intent is read from EXTRA_INTENT.
        Intent share = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(settings.getString(R.string.share_msg)));
        settings.findViewById(R.id.contact).performClick();
        Intent mail = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The mail intent's data is a mailto URI on the developer address string.
        assertEquals("mailto:" + settings.getString(R.string.dev_email), mail.getData().toString());
        settings.findViewById(R.id.rate_on_play).performClick();
        // Rate on Play opens the google_play string as its data URI.
        assertEquals(settings.getString(R.string.google_play), shadowOf(settings).getNextStartedActivity().getData().toString());
    }
}
