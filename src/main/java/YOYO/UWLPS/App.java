/*
 * Acts as the process-wide application object. On creation it stores itself in two static fields,
 * starts push notifications, billing and analytics, runs a startup task on a background thread,
 * and creates the app-open ad manager. It registers for two kinds of events. Per-activity start
 * callbacks keep track of which activity is in front. Process-level ON_START events try to show an
 * app-open ad over that activity. The activity lifecycle callbacks feed onMoveToForeground, which
 * reads currentActivity to pick the activity the ad is shown over.
 */
package YOYO.UWLPS;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.Continue;
import com.onesignal.OneSignal;
import com.onesignal.debug.LogLevel;

import callbacks.RateHost;

import app.core.AppOpenAdManager;
import app.core.AppOpenContentCallback;
import app.core.BillingManager;
import app.core.SplashCallback;

import model.PageInfo;
import model.WallpaperInfo;

import tasks.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class App
extends Application
implements Application.ActivityLifecycleCallbacks,
LifecycleObserver {
    /**
     * Set to this in onCreate, alongside instance.
     */
    public static App currentApp;
    public AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;
    public SplashCallback config;
    public int primaryCount;
    public int secondaryCount;
    public List items;
    /**
     * MainActivity builds its tabs from this list and needs more than one entry; with fewer it
     * sends the user back to SplashScreen.
     */
    public ArrayList pages;
    public static PageInfo analytics;
    /**
     * Hand-off slot: MainActivity stores the wallpaper here just before starting WallpaperViewer.
     */
    public static WallpaperInfo wallpaper;
    public static App instance;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // While an ad is on screen, the activity recorded before it stays in place, so later ad
        // calls still target that activity.
        if (!this.appOpenAdManager.isShowing) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        currentApp = this;
        OneSignal.getDebug().setLogLevel(LogLevel.VERBOSE);
        OneSignal.initWithContext(this, "YOUR_ONESIGNAL_APP_ID");
        // The false argument asks for the notification permission without falling back to the
        // system settings screen.
        OneSignal.getNotifications().requestPermission(false, Continue.none());
        instance = this;
        this.registerActivityLifecycleCallbacks(this);
        BillingManager.getInstance();
        FirebaseAnalytics.getInstance(this);
        // The startup task runs on its own plain thread, so onCreate does not wait for it.
        new Thread(new StartupTask(this, 17)).start();
        // From here on, each process ON_START is delivered to onMoveToForeground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.appOpenAdManager = new AppOpenAdManager(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        Log.d("tag66", "calling onMoveToForeground");
        // No ad is attempted while the wallpaper viewer is in front or once the purchase flag is
        // set.
        if (!(this.currentActivity instanceof WallpaperViewer) && !BillingManager.getInstance().purchased) {
            AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
            Activity activity = this.currentActivity;
            Log.d("tag66", "calling showAdIfAvailable activity only");
            // rateHost is the completion hook for the ad attempt; it runs either from the ad's
            // content callback or right away when no ad is ready.
            RateHost rateHost = new RateHost(appOpenAdManager, 10);
            Log.d("tag66", "calling showAdIfAvailable");
            // Guards against a second show when the process returns to the foreground during a
            // running ad.
            if (appOpenAdManager.isShowing) {
                Log.d("tag66", "The app open ad is already showing.");
                return;
            }
            AppOpenAd appOpenAd = appOpenAdManager.appOpenAd;
            if (appOpenAd != null) {
                appOpenAd.setFullScreenContentCallback(new AppOpenContentCallback(appOpenAdManager, rateHost, activity));
                // The flag is raised before show() so that activity starts caused by the ad do not
                // overwrite currentActivity.
                appOpenAdManager.isShowing = true;
                appOpenAdManager.appOpenAd.show(activity);
                return;
            }
            Log.d("tag66", "The app open ad is not ready yet.");
            // With no loaded ad, the completion hook fires at once and the manager is asked to
            // show or load one for the same activity.
            rateHost.onAdFinished();
            appOpenAdManager.showOrLoad(activity);
        }
    }
}
