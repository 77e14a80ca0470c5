package YOYO.UWLPS;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import app.core.BillingManager;
import app.core.InterstitialManager;
import app.core.NativeAdCache;

import com.sun.net.httpserver.HttpServer;

import dataserver.DataServer;

import favorites.FavoritesStore;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import rating.PrefsStore;

/**
 * The app as the host runs it, with the data server stand-in serving the sample catalogue.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static HttpServer server;
    public final List<ActivityController> started = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = DataServer.start(0, new File("stubs/sample"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Before
    public void pointAtServer() {
        // What the host does and Robolectric leaves undone: the lifecycle-process provider.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        PrefsStore.putString(App.instance, "dataUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void resetStatics() {
        // Stopped activities let ProcessLifecycleOwner, a process-wide singleton, stop too.
        started.forEach(ActivityController::close);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PrefsStore.cache.clear();
        PrefsStore.prefs = null;
        BillingManager.instance = null;
        InterstitialManager.instance = null;
        InterstitialManager.showCount = 0;
        InterstitialManager.lastShownTime = 0;
        NativeAdCache.nativeAd = null;
        NativeAdCache.pendingCallback = null;
        FavoritesStore.items = new ArrayList();
    }

    /** The sample catalogue in App.instance.pages, loaded as the splash screen loads it. */
    public void loadCatalogue() {
        start(SplashScreen.class, null);
        waitFor(() -> App.instance.pages != null);
    }

    /** Runs the main looper until done holds, for work that ends on other threads. */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** The activity that activity started last, as the host would start it. */
    public <T extends Activity> T next(Activity activity, Class<T> type) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    public <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }
}
