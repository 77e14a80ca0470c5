package YOYO.UWLPS;

import A.m_2;

import L0.E_2;
import L0.W_2;

import P2.i_2;

import U2.b;
import U2.d_2;
import U2.e_2;
import U2.h_2;

import V2.k_2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.a_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class MainActivity
extends BaseAdActivity {
    public boolean isFirstResume = true;
    public DrawerLayout drawerLayout;
    public b reviewInfo;
    public e_2 reviewManager;
    public final RestartReceiver restartReceiver = new RestartReceiver(this, 1);
    public boolean pagesLoaded = false;
    /**
     * Starting at 0 puts the first back press outside the 1000 ms window.
     */
    public long lastBackPressTime = 0L;

    /**
     * Needs more than one page; otherwise it returns to SplashScreen and finishes this activity.
     */
    public final void loadPages() {
        List pages = App.instance.pages;
        if (pages != null && pages.size() > 1) {
            TabLayout tabLayout = (TabLayout)this.findViewById(2131231291);
            ViewPager2 viewPager2 = (ViewPager2)this.findViewById(2131231360);
            viewPager2.setAdapter(new WallpaperPagerAdapter(this, App.instance.pages));
            m_2 mediator = new m_2(tabLayout, viewPager2, new TabConfigurator(28));
            // The mediator attaches only once, and only after the pager has the adapter set just
            // above.
            if (mediator.a) {
                throw new IllegalStateException("TabLayoutMediator is already attached");
            }
            if ((mediator.d = viewPager2.getAdapter()) == null) {
                throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
            }
            mediator.a = true;
            // Keep the tabs and the pager in sync in both directions.
            P2.n_2 pageChangeCallback = new P2.n_2(tabLayout);
            ((ArrayList)viewPager2.o.b).add(pageChangeCallback);
            P2.m_2 tabSelectedListener = new P2.m_2(viewPager2, 1);
            ArrayList selectedListeners = tabLayout.a0_3;
            // The contains check keeps the same listener from being added twice.
            if (!selectedListeners.contains(tabSelectedListener)) {
                selectedListeners.add(tabSelectedListener);
            }
            W_2 adapterObserver = new W_2(mediator);
            ((E_2)mediator.d).a.registerObserver(adapterObserver);
            TabLayout mediatorTabs = (TabLayout)mediator.b;
            // Tabs are cleared, then rebuilt one per adapter item with the title of the page at
            // the same index, so the item count must not exceed the page count.
            mediatorTabs.j();
            E_2 adapter = (E_2)mediator.d;
            if (adapter != null) {
                int itemCount = adapter.a();
                for (int i = 0; i < itemCount; ++i) {
                    i_2 tab = mediatorTabs.h();
                    tab.a(((PageInfo)App.instance.pages.get(i)).title);
                    mediatorTabs.a(tab, false);
                }
                if (itemCount > 0) {
                    // Selection is clamped to the last tab, e.g. pager at 5 with 3 tabs selects
                    // tab 2.
                    int lastIndex = mediatorTabs.getTabCount() - 1;
                    int selected = Math.min(((ViewPager2)mediator.c).getCurrentItem(), lastIndex);
                    if (selected != mediatorTabs.getSelectedTabPosition()) {
                        mediatorTabs.k(mediatorTabs.g(selected), true);
                    }
                }
            }
            tabLayout.m(viewPager2.getCurrentItem(), 0.0f, true, true, true);
            // With the isStatic extra, the first page titled Static (case ignored) is selected.
            if (this.getIntent().getBooleanExtra("isStatic", false)) {
                for (int i = 0; i < App.instance.pages.size(); ++i) {
                    if (!"Static".equalsIgnoreCase(((PageInfo)App.instance.pages.get(i)).title)) continue;
                    viewPager2.c(i, false);
                    break;
                }
            }
            PageInfo firstPage = (PageInfo)App.instance.pages.get(0);
            // Marked loaded even when the first page has no wallpapers; only a toast reports that.
            this.pagesLoaded = true;
            List wallpapers = firstPage.wallpapers;
            if (wallpapers != null && wallpapers.size() != 0) {
                return;
            }
            Toast.makeText(this, "page is empty", 0).show();
            return;
        }
        this.startActivity(new Intent(this, SplashScreen.class));
        this.finish();
    }

    @Override
    public final void onBackPressed() {
        // Back closes the drawer first if it is open; a missing drawer view throws.
        View drawerView = this.drawerLayout.d(8388611);
        boolean drawerOpen = drawerView != null ? DrawerLayout.k(drawerView) : false;
        if (drawerOpen) {
            DrawerLayout layout = this.drawerLayout;
            View drawer = layout.d(8388611);
            if (drawer != null) {
                layout.b(drawer);
                return;
            }
            throw new IllegalArgumentException(String.format("No drawer view found with gravity %s", new Object[]{"LEFT"}));
        }
        // Before pages load, back retries loading, which may go to SplashScreen.
        if (!this.pagesLoaded) {
            this.loadPages();
            return;
        }
        // Exit needs a second back within 1000 ms; the first press only shows a toast and records
        // the time.
        if (System.currentTimeMillis() - this.lastBackPressTime > 1000L) {
            Toast.makeText(this, "Click back again to exit", 0).show();
            this.lastBackPressTime = System.currentTimeMillis();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(2131427357);
        this.drawerLayout = (DrawerLayout)this.findViewById(2131230936);
        this.findViewById(2131231243).setOnClickListener(new MainMenuClickListener(this, 3));
        boolean purchased = BillingManager.getInstance().purchased;
        IntentFilter filter = new IntentFilter();
        filter.addAction("restart");
        int sdkInt = Build.VERSION.SDK_INT;
        RestartReceiver receiver = this.restartReceiver;
        if (sdkInt >= 26) {
            com.onesignal.common.a_2.k(this, receiver, filter);
        } else if (sdkInt >= 33) {
            com.onesignal.common.a_2.s(this, receiver, filter);
        } else {
            this.registerReceiver(receiver, filter);
        }
        this.loadPages();
        // The review flow is prepared only when the opens counter is exactly 3 or 6.
        if (PrefsStore.getInt("opens", App.instance) == 3 || PrefsStore.getInt("opens", App.instance) == 6) {
            Log.e("tagS", "loadReviewDialog");
            Context applicationContext = this.getApplicationContext();
            // Falls back to this activity when no application context is available.
            Context context = applicationContext == null ? this : applicationContext;
            h_2 managerClient = new h_2(context);
            this.reviewManager = new e_2(managerClient);
            Context requestApplicationContext = this.getApplicationContext();
            Context requestContext = requestApplicationContext == null ? this : requestApplicationContext;
            h_2 reviewClient = new h_2(requestContext);
            Looper mainLooper = Looper.getMainLooper();
            new Handler(mainLooper);
            Object[] logArgs = new Object[]{reviewClient.b};
            R0.a_2 logger = h_2.c;
            logger.d("requestInAppReview (%s)", logArgs);
            k_2 serviceManager = reviewClient.a;
            Task task;
            // Without a service manager the task fails at once with code -1, so the listener still
            // runs.
            if (serviceManager == null) {
                Object[] errorArgs = new Object[0];
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", R0.a_2.f(logger.n, "Play Store app is either not installed or not the official version", errorArgs));
                }
                Locale locale = Locale.getDefault();
                Integer errorCode = -1;
                HashMap errorNames = W2.a_2.a;
                Integer lookupCode = -1;
                String message = String.format(locale, "Review Error(%d): %s", errorCode,
                        !errorNames.containsKey(lookupCode) ? ""
                        : a_2.g((String)errorNames.get(lookupCode),
                        " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                        (String)W2.a_2.b.get(lookupCode), ")"));
                Status status = new Status(-1, message);
                task = Tasks.forException(new U2.a_2(status));
            } else {
                // Otherwise the request runs asynchronously and source completes the task later.
                TaskCompletionSource source = new TaskCompletionSource<>();
                U2.f_2 requestCallback = new U2.f_2(reviewClient, source, source);
                V2.h_2 request = new V2.h_2(serviceManager, source, source, requestCallback);
                serviceManager.a().post(request);
                task = source.getTask();
            }
            // The listener is added on both paths.
            task.addOnCompleteListener(new RateHost(this, 12));
        }
        int notificationWallpaper = PrefsStore.getInt("notificationWallpaper", App.instance);
        String thumbnail = PrefsStore.getString("notificationThumbnail", App.instance);
        String title = PrefsStore.getString("notificationTitle", App.instance);
        PrefsStore.getString("NotificationHash", App.instance);
        // A stored id of 0 means there is no notification wallpaper to open.
        if (notificationWallpaper != 0) {
            String wallpaperId = "" + notificationWallpaper;
            WallpaperInfo wallpaperInfo = new WallpaperInfo(wallpaperId, title, thumbnail, "", "");
            Intent intent = new Intent(this, WallpaperViewer.class);
            // The wallpaper reaches the viewer through the static App.wallpaper, set before the
            // viewer starts.
            App.wallpaper = wallpaperInfo;
            this.startActivity(intent);
        }
        // Written back as "0" whether or not the viewer was opened.
        PrefsStore.putString(App.instance, "notificationWallpaper", "0");
        if (BillingManager.getInstance().purchased) {
            // Purchasers get this view hidden while it keeps its space (4 is INVISIBLE).
            this.findViewById(2131231183).setVisibility(4);
        }
        this.findViewById(2131230965).setOnClickListener(new MainMenuClickListener(this, 0));
        this.findViewById(2131231183).setOnClickListener(new MainMenuClickListener(this, 1));
        this.registerNetworkWatcher();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The loaded flag is reset only when a current ad existed; both static ad slots end up
        // null.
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
        // Pairs with the registration in onCreate; unregistering a receiver that is not registered
        // throws.
        this.unregisterReceiver(this.restartReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The first resume comes straight after onCreate and is skipped.
        if (!this.isFirstResume) {
            if (this.reviewInfo != null) {
                Log.e("tagS", "launchReview");
                e_2 manager = this.reviewManager;
                b info = this.reviewInfo;
                U2.c_2 reviewData = (U2.c_2)info;
                Task task;
                if (reviewData.n) {
                    task = Tasks.forResult(null);
                } else {
                    // The dialog runs in PlayCoreDialogWrapperActivity, which gets the decor
                    // view's system UI flags and a receiver that completes source.
                    Intent intent = new Intent(this, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", reviewData.m);
                    intent.putExtra("window_flags", this.getWindow().getDecorView().getWindowSystemUiVisibility());
                    TaskCompletionSource source = new TaskCompletionSource<>();
                    Handler handler = manager.a;
                    intent.putExtra("result_receiver", new d_2(handler, source));
                    this.startActivity(intent);
                    task = source.getTask();
                }
                task.addOnCompleteListener(new ReviewCompleteListener(2));
                // Cleared so the same review info launches only once.
                this.reviewInfo = null;
            }
        }
        this.isFirstResume = false;
    }
}
