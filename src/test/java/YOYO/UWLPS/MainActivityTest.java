/*
 * Checks MainActivity once the catalogue is loaded: its tabs and ViewPager2 pages, start-up
 * routing by intent extras and stored prefs, the drawer and double-back exit, its buttons and the
 * restart broadcast, and the review request. The start helper loads the catalogue before
 * launching, because the activity's pages come from App.instance.pages and a one-page catalogue
 * sends it back to SplashScreen. Each page's grid is found as the fragment tagged "f" plus its
 * position. Its item count is that page's wallpaper count plus one native ad cell, unless ads were
 * removed.
 */
package YOYO.UWLPS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.core.BillingManager;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rating.PrefsStore;

public class MainActivityTest extends AppTest {
    MainActivity start(Intent intent) {
        // Without this, App.instance.pages would not hold the three pages the tests expect.
        loadCatalogue();
        return start(MainActivity.class, intent);
    }

    @Test
    public void pagesBecomeTabsAndSwipingShowsEachGrid() {
        MainActivity main = start(new Intent(App.instance, MainActivity.class));
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Nature", tabs.getTabAt(1).getText().toString());
        ViewPager2 pager = main.findViewById(R.id.view_pager2);
        // Back to visited pages, by swipe and then by tab.
        for (int page : new int[] {0, 1, 2, 1, 0}) {
            // Page 0 is reached through its tab and the others through the pager, so syncing runs
            // in both directions.
            if (page == 0) {
                tabs.getTabAt(0).select();
            } else {
                pager.setCurrentItem(page, false);
            }
            // One second of looper time lets the page switch settle and the fragment create its
            // grid.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            // ViewPager2 tags each page fragment "f" plus its item id, here the position.
            RecyclerView grid = (RecyclerView) main.getSupportFragmentManager().findFragmentByTag("f" + page).getView();
            // The page's wallpapers and the native ad cell.
            assertEquals(((model.PageInfo) App.instance.pages.get(page)).wallpapers.size() + 1, grid.getAdapter().getItemCount());
            assertEquals(page, tabs.getSelectedTabPosition());
        }
    }

    @Test
    public void staticExtraSelectsStaticTab() {
        MainActivity main = start(new Intent(App.instance, MainActivity.class).putExtra("isStatic", true));
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.view_pager2)).getCurrentItem());
    }

    @Test
    public void onePageGoesBackToSplash() {
        loadCatalogue();
        // Copying the sublist gives a one-page list that no longer depends on the original.
        App.instance.pages = new ArrayList(App.instance.pages.subList(0, 1));
        // With a single page, MainActivity finishes at once and starts SplashScreen instead.
        MainActivity main = start(MainActivity.class, null);
        assertTrue(main.isFinishing());
        assertEquals(SplashScreen.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backClosesDrawerThenNeedsTwoPresses() {
        MainActivity main = start(new Intent(App.instance, MainActivity.class));
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Opened without animation, so the drawer is fully open before back is pressed.
        drawer.openDrawer(8388611, false);
        main.onBackPressed();
        // 60 steps of 16 ms give almost a second for the closing slide.
        for (int frame = 0; frame < 60; frame++) {
            // The slide moves on draws, which the host leaves out.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(8388611));
        // The first back went to the drawer; this one only warns.
        main.onBackPressed();
        assertEquals("Click back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The third press adds no toast: only one has been shown in total.
        main.onBackPressed();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void buttonsOpenScreensAndRestartGoesToSplash() {
        MainActivity main = start(new Intent(App.instance, MainActivity.class));
        // getNextStartedActivity removes the intent it returns, so each check sees only the
        // activity started by the click just before it.
        main.findViewById(R.id.favorites).performClick();
        assertEquals(FavoritesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.settings).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.remove_ads).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.buy));
        // The broadcast is limited to the app's package; after idling, the receiver has finished
        // main and started SplashScreen.
        main.sendBroadcast(new Intent("restart").setPackage(main.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
        assertEquals(SplashScreen.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void removeAdsHiddenWhenPurchased() {
        loadCatalogue();
        // Purchased is set before start, so the screen is built without the remove-ads button or
        // ad cells.
        BillingManager.getInstance().purchased = true;
        MainActivity main = start(MainActivity.class, null);
        assertEquals(4, main.findViewById(R.id.remove_ads).getVisibility());
        // City's two wallpapers, and no native ad cell.
        assertEquals(2, ((RecyclerView) main.getSupportFragmentManager().findFragmentByTag("f0").getView()).getAdapter().getItemCount());
    }

    @Test
    public void notificationWallpaperOpensViewerOnce() {
        // A stored wallpaper id makes the main screen open the viewer on it at start; the pref is
        // then reset to "0" so later starts don't reopen it.
        PrefsStore.putString(App.instance, "notificationWallpaper", "7");
        MainActivity main = start(new Intent(App.instance, MainActivity.class));
        assertEquals(WallpaperViewer.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("7", App.wallpaper.id);
        assertEquals("0", PrefsStore.getString("notificationWallpaper", App.instance));
    }

    @Test
    public void reviewIsRequestedAtThirdOpen() {
        // The splash screen counts this open: 2.
        PrefsStore.putString(App.instance, "opens", "1");
        // At this count no review is prepared, so reviewManager stays null.
        assertNull(start(new Intent(App.instance, MainActivity.class)).reviewManager);
        // The cache is cleared so the second start reads the newly stored count.
        PrefsStore.cache.clear();
        PrefsStore.putString(App.instance, "opens", "3");
        // A stored count of 3 is enough for the activity to create its reviewManager.
        assertNotNull(start(MainActivity.class, null).reviewManager);
    }
}
