/*
 * The home screen. It shows the loaded wallpaper pages as swipeable tabs and wires a drawer and
 * menu buttons. It registers a "restart" broadcast receiver for as long as the activity lives. On
 * the 3rd and 6th app open it requests a store review, and that review is launched on a later
 * resume. A wallpaper saved from a notification is opened in WallpaperViewer right after creation.
 * If the page list is too short it hands control back to SplashScreen. On destroy it releases
 * cached native ads and the receiver.
 */
package YOYO.UWLPS;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import callbacks.RateHost;

import app.core.BaseAdActivity;
import app.core.BillingManager;
import app.core.MainMenuClickListener;
import app.core.NativeAdCache;
import core.ReviewCompleteListener;

import app.gallery.WallpaperPagerAdapter;

import model.PageInfo;
import model.WallpaperInfo;

import pager.TabConfigurator;

import rating.PrefsStore;

import receivers.RestartReceiver;

import java.util.List;

public class MainActivity
extends BaseAdActivity {
    /**
     * Lets onResume skip the resume that follows onCreate, so a review is only launched when the
     * user comes back to this screen.
     */
    public boolean isFirstResume = true;
    public DrawerLayout drawerLayout;
    /**
     * Launched and cleared by onResume when non-null.
     */
    public ReviewInfo reviewInfo;
    public ReviewManager reviewManager;
    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired.
     */
    public final RestartReceiver restartReceiver = new RestartReceiver(this, 1);
    /**
     * Becomes true once loadPages has attached the tabs, and changes how back presses behave.
     */
    public boolean pagesLoaded = false;
    /**
     * Time of the last back press that showed the exit hint, used for the double-press exit check.
     */
    public long lastBackPressTime = 0L;

    public final void loadPages() {
        List pages = App.instance.pages;
        // At least two pages are needed; with 0 or 1 the activity starts SplashScreen and finishes
        // itself.
        if (pages != null && pages.size() > 1) {
            TabLayout tabLayout = (TabLayout)this.findViewById(R.id.tab_layout);
            ViewPager2 viewPager2 = (ViewPager2)this.findViewById(R.id.view_pager2);
            viewPager2.setAdapter(new WallpaperPagerAdapter(this, App.instance.pages));
            TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager2, new TabConfigurator(28));
            // The mediator attaches only once, and only after the pager has the adapter set just
            // above. It keeps the tabs and the pager in sync in both directions; tabs are rebuilt
            // one per adapter item with the title of the page at the same index, so the item count
            // must not exceed the page count.
            mediator.attach();
            // An "isStatic" extra jumps, without animation, to the first page whose title is
            // "Static", ignoring case; without a match the first tab stays selected.
            if (this.getIntent().getBooleanExtra("isStatic", false)) {
                for (int i = 0; i < App.instance.pages.size(); ++i) {
                    if (!"Static".equalsIgnoreCase(((PageInfo)App.instance.pages.get(i)).title)) continue;
                    viewPager2.setCurrentItem(i, false);
                    break;
                }
            }
            PageInfo firstPage = (PageInfo)App.instance.pages.get(0);
            // Set even when the first page is empty; that case only shows a toast.
            this.pagesLoaded = true;
            List wallpapers = firstPage.wallpapers;
            if (wallpapers != null && wallpapers.size() != 0) {
                return;
            }
            Toast.makeText(this, "page is empty", Toast.LENGTH_SHORT).show();
            return;
        }
        this.startActivity(new Intent(this, SplashScreen.class));
        this.finish();
    }

    @Override
    public final void onBackPressed() {
        // Back presses are handled in order: close an open drawer, retry loading pages if they are
        // not loaded, then require a second press to exit.
        boolean drawerOpen = this.drawerLayout.isDrawerOpen(GravityCompat.START);
        if (drawerOpen) {
            DrawerLayout layout = this.drawerLayout;
            layout.closeDrawer(GravityCompat.START);
            return;
        }
        if (!this.pagesLoaded) {
            this.loadPages();
            return;
        }
        // Exit needs two presses within 1000 ms: a press at t shows the hint, and a press at t+800
        // exits, while one at t+1500 only shows the hint again.
        if (System.currentTimeMillis() - this.lastBackPressTime > 1000L) {
            Toast.makeText(this, "Click back again to exit", Toast.LENGTH_SHORT).show();
            this.lastBackPressTime = System.currentTimeMillis();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_main);
        this.drawerLayout = (DrawerLayout)this.findViewById(R.id.drawer_layout);
        this.findViewById(R.id.settings).setOnClickListener(new MainMenuClickListener(this, 3));
        boolean purchased = BillingManager.getInstance().purchased;
        IntentFilter filter = new IntentFilter();
        filter.addAction("restart");
        int sdkInt = Build.VERSION.SDK_INT;
        RestartReceiver receiver = this.restartReceiver;
        // From API 26 up the receiver is registered as not exported, so outside apps cannot send
        // it the "restart" action; older versions use the plain overload.
        if (sdkInt >= 26) {
            this.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else if (sdkInt >= 33) {
            this.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(receiver, filter);
        }
        // loadPages may start SplashScreen and call finish(), but the rest of onCreate still runs
        // afterwards.
        this.loadPages();
        // The review flow is requested only when the stored "opens" count is exactly 3 or 6.
        if (PrefsStore.getInt("opens", App.instance) == 3 || PrefsStore.getInt("opens", App.instance) == 6) {
            Log.e("tagS", "loadReviewDialog");
            Context applicationContext = this.getApplicationContext();
            // Falls back to the activity itself when no application context is returned.
            Context context = applicationContext == null ? this : applicationContext;
            this.reviewManager = ReviewManagerFactory.create(context);
            // Without the store the task fails, and the listener still runs.
            Task task = this.reviewManager.requestReviewFlow();
            // The RateHost listener with code 12 handles the outcome of the review request.
            task.addOnCompleteListener(new RateHost(this, 12));
        }
        int notificationWallpaper = PrefsStore.getInt("notificationWallpaper", App.instance);
        String thumbnail = PrefsStore.getString("notificationThumbnail", App.instance);
        String title = PrefsStore.getString("notificationTitle", App.instance);
        PrefsStore.getString("NotificationHash", App.instance);
        // A non-zero stored wallpaper id opens the viewer with a WallpaperInfo built from the
        // saved id, title and thumbnail; for example 42 becomes the id "42".
        if (notificationWallpaper != 0) {
            String wallpaperId = "" + notificationWallpaper;
            WallpaperInfo wallpaperInfo = new WallpaperInfo(wallpaperId, title, thumbnail, "", "");
            Intent intent = new Intent(this, WallpaperViewer.class);
            App.wallpaper = wallpaperInfo;
            this.startActivity(intent);
        }
        // The stored id is reset to "0" so the same notification wallpaper is not reopened on the
        // next create.
        PrefsStore.putString(App.instance, "notificationWallpaper", "0");
        if (BillingManager.getInstance().purchased) {
            // Purchasers get this view hidden while it keeps its space.
            this.findViewById(R.id.remove_ads).setVisibility(View.INVISIBLE);
        }
        this.findViewById(R.id.favorites).setOnClickListener(new MainMenuClickListener(this, 0));
        this.findViewById(R.id.remove_ads).setOnClickListener(new MainMenuClickListener(this, 1));
        this.registerNetworkWatcher();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The native ad cache is static and outlives this activity, so its ads are destroyed and
        // references dropped here.
        if (NativeAdCache.nativeAd != null) {
            NativeAdCache.loaded = false;
            NativeAdCache.nativeAd.destroy();
            NativeAdCache.nativeAd = null;
        }
        if (NativeAdCache.previousAd != null) {
            NativeAdCache.previousAd.destroy();
        }
        NativeAdCache.previousAd = null;
        NativeAdCache.pendingCallback = null;
        // Unregistering here matches the registration made in onCreate.
        this.unregisterReceiver(this.restartReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The resume right after onCreate is skipped; a pending review is launched only on a later
        // resume.
        if (!this.isFirstResume) {
            if (this.reviewInfo != null) {
                Log.e("tagS", "launchReview");
                // The store shows its dialog over this activity and completes the task.
                Task task = this.reviewManager.launchReviewFlow(this, this.reviewInfo);
                task.addOnCompleteListener(new ReviewCompleteListener(2));
                // Cleared so the review is launched only once per request.
                this.reviewInfo = null;
            }
        }
        this.isFirstResume = false;
    }
}
