/*
 * Checks the billing and ad managers through the app's singletons: BillingManager setup and
 * purchase handling, the interstitial's pacing by App's primaryCount and secondaryCount, banner
 * and interstitial suppression once purchased, and which activity the app-open ad may show over.
 * The managers deliver their results through posted callbacks, so each test idles the main looper
 * after a step; an assertion made before idling would see the earlier state. Tests that need a
 * loaded ad first wait until InterstitialManager or AppOpenAdManager holds one.
 */
package YOYO.UWLPS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RelativeLayout;

import app.core.AppOpenAdManager;
import app.core.BillingManager;
import app.core.InterstitialManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import rating.PrefsStore;

public class BillingAdsTest extends AppTest {
    @Test
    public void setupQueriesTheStoreAndKeepsThePrice() {
        // The store query made at setup completes only once the posted work runs.
        shadowOf(Looper.getMainLooper()).idle();
        BillingManager manager = BillingManager.getInstance();
        assertNotNull(manager.productDetails);
        assertEquals("1990000", PrefsStore.getString("plwprice", App.instance));
        assertFalse(manager.purchased);
    }

    @Test
    public void recordedPurchaseIsConsumedAndMakesThePurchase() {
        shadowOf(Looper.getMainLooper()).idle();
        BillingClient client = BillingManager.getInstance().billingClient;
        // Recording a purchase on the client delivers it to the manager, which consumes it,
        // leaving owned empty, and stores "1" under the product key.
        BillingClient.recordPurchase(new Purchase("plw", "token", Purchase.PurchaseState.PURCHASED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(client.owned.isEmpty());
        assertEquals("1", PrefsStore.getString("plw", App.instance));
        // The next start reads the stored purchase.
        BillingManager.instance = null;
        // Clearing the prefs cache as well as the instance makes the rebuilt manager read the
        // purchase from storage rather than from memory.
        PrefsStore.cache.clear();
        assertTrue(BillingManager.getInstance().purchased);
    }

    @Test
    public void purchaseWithoutProductToasts() {
        SettingsActivity settings = start(SettingsActivity.class, null);
        // Dropping productDetails after setup takes the branch where no product is available.
        BillingManager.getInstance().productDetails = null;
        BillingManager.getInstance().launchPurchase(settings);
        assertEquals("No Product Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialShowsEveryPrimaryCountCallsAndNotTooSoon() {
        SettingsActivity settings = start(SettingsActivity.class, null);
        waitFor(() -> InterstitialManager.getInstance().interstitialAd != null);
        // With primaryCount 3 an ad is due on every third call; secondaryCount is set so that the
        // sixth call, though it reaches the count, comes too soon after the third call's ad.
        App.instance.primaryCount = 3;
        App.instance.secondaryCount = 30;
        AtomicInteger proceeded = new AtomicInteger();
        for (int call = 1; call <= 6; call++) {
            InterstitialManager.showAd(settings, proceeded::incrementAndGet);
            shadowOf(Looper.getMainLooper()).idle();
            // The third call shows the ad, which proceeds once dismissed; the sixth is too soon.
            assertEquals(call == 3 ? 0 : call > 3 ? call - 3 : call, InterstitialManager.showCount);
        }
        // Every call runs its proceed action, whether or not an ad was shown.
        assertEquals(6, proceeded.get());
        assertTrue(InterstitialManager.lastShownTime > 0);
    }

    @Test
    public void noAdShowsWhenPurchased() {
        // Set before the activity starts, so its banner is never added.
        BillingManager.getInstance().purchased = true;
        SettingsActivity settings = start(SettingsActivity.class, null);
        assertEquals(0, ((RelativeLayout) settings.findViewById(R.id.banner)).getChildCount());
        InterstitialManager.getInstance().loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        // primaryCount is zeroed so the count is not what holds the ad back; lastShownTime staying
        // 0 means nothing was shown.
        App.instance.primaryCount = 0;
        InterstitialManager.showAd(settings, () -> { });
        assertEquals(0, InterstitialManager.lastShownTime);
    }

    @Test
    public void appOpenAdIsSkippedOverTheViewer() {
        SettingsActivity settings = start(SettingsActivity.class, null);
        AppOpenAdManager manager = App.instance.appOpenAdManager;
        waitFor(() -> manager.appOpenAd != null);
        // The viewer is only built, not created; as currentActivity it is enough for the skip
        // check.
        App.instance.currentActivity = Robolectric.buildActivity(WallpaperViewer.class).get();
        App.instance.onMoveToForeground();
        assertFalse(manager.isShowing);
        App.instance.currentActivity = settings;
        // Returning to settings shows the loaded ad; idling then lets it finish, which clears
        // isShowing.
        App.instance.onMoveToForeground();
        assertTrue(manager.isShowing);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isShowing);
    }
}
