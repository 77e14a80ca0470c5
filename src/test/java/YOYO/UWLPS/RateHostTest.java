/*
 * Checks several RateHost variants, each chosen by the integer passed with its host: the
 * remove-ads dialog on SettingsActivity, ending the app-open ad, and handing review-flow results
 * to MainActivity. A further test covers a favorites grid click that opens the viewer. Each
 * variant is driven directly through show, proceed or onComplete rather than through the screen
 * that would normally build it.
 */
package YOYO.UWLPS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import app.core.AppOpenAdManager;
import app.core.BillingManager;

import callbacks.RateHost;

import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.testing.FakeReviewManager;

import favorites.FavoritesStore;

import model.WallpaperInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RateHostTest extends AppTest {
    @Test
    public void removeAdsDialogBuysAndCloses() {
        SettingsActivity settings = start(SettingsActivity.class, null);
        new RateHost(settings, 6).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Pressing buy dismisses the dialog before the purchase flow runs on the looper.
        dialog.findViewById(R.id.buy).performClick();
        assertFalse(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        // The store stand-in cancels the flow: nothing is bought.
        assertFalse(BillingManager.getInstance().purchased);
        new RateHost(settings, 6).show();
        // A second dialog checks that close dismisses it without buying.
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void appOpenVariantEndsTheAd() {
        AppOpenAdManager manager = App.instance.appOpenAdManager;
        // isShowing is set by hand so the test needs no loaded ad.
        manager.isShowing = true;
        new RateHost(manager, 10).proceed();
        assertFalse(manager.isShowing);
    }

    @Test
    public void favoritesGridClickOpensViewer() {
        FavoritesStore.items.add(new WallpaperInfo("4", "City/4.png", "City/4.png", "City/4.png", "City/4.png"));
        // Saved before the activity starts, so it loads the favorite from the store.
        FavoritesStore.save();
        FavoritesActivity favorites = start(FavoritesActivity.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        favorites.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The interstitial, if one is loaded, runs first.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WallpaperViewer.class.getName(), shadowOf(favorites).getNextStartedActivity().getComponent().getClassName());
        assertEquals("4", App.wallpaper.id);
        // items holds just the one favorite, so the viewer pages over the favorites list.
        assertEquals(1, App.instance.items.size());
    }

    @Test
    public void reviewResultReachesMainActivityOnlyOnSuccess() throws Exception {
        // The activity is constructed without a lifecycle; onComplete only needs its reviewInfo
        // field.
        MainActivity main = new MainActivity();
        // A failed task leaves reviewInfo untouched.
        new RateHost(main, 12).onComplete(Tasks.forException(new Exception("no store")));
        assertNull(main.reviewInfo);
        // FakeReviewManager's request completes successfully, and its result is stored.
        new RateHost(main, 12).onComplete(new FakeReviewManager(App.instance).requestReviewFlow());
        assertNotNull(main.reviewInfo);
    }
}
