/*
 * Runs the launch path from the manifest's launcher activity, through the catalogue load, to
 * MainActivity. A second test runs the load-failure dialog with its cancel and retry buttons. The
 * main test waits until the first page's thumbnails have loaded, then lays the window out at 480
 * by 800, gathers every shown text with collectTexts, and draws the window into a PNG. Native
 * graphics mode is set for the class so that drawing produces real pixels for the saved image.
 */
package YOYO.UWLPS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileOutputStream;

import model.PageInfo;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import rating.PrefsStore;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashScreenTest extends AppTest {
    /**
     * The start: the app from its manifest's launcher, as a device runs it, up to the main
     * screen; prints the texts it shows and saves target/screen.png.
     */
    @Test
    public void catalogueReachesMainActivity() throws Exception {
        Intent launch = App.instance.getPackageManager().getLaunchIntentForPackage(App.instance.getPackageName());
        // The launcher class is looked up by name, so the test follows the manifest rather than
        // naming SplashScreen.
        Activity splash = start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        waitFor(() -> splash.isFinishing());
        MainActivity main = next(splash, MainActivity.class);
        // The shown page's thumbnails are in, as a user sees them: their progress bars are gone.
        ViewGroup grid = (ViewGroup) main.getSupportFragmentManager().findFragmentByTag("f0").getView();
        // thumbnailsIn returns true on an empty grid, so the child count is checked first.
        waitFor(() -> grid.getChildCount() > 0 && thumbnailsIn(grid));
        assertEquals(3, App.instance.pages.size());
        assertEquals("City", ((PageInfo) App.instance.pages.get(0)).title);
        assertEquals(2, ((PageInfo) App.instance.pages.get(0)).wallpapers.size());
        assertEquals(3, App.instance.primaryCount);
        // The splash screen counted this first run as one open.
        assertEquals(1, PrefsStore.getInt("opens", App.instance));
        View screen = main.getWindow().getDecorView();
        // Exact 480 by 800 specs give the window the same size as the bitmap it is drawn into.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        StringBuilder texts = new StringBuilder();
        collectTexts(screen, texts);
        System.out.println("Screen reached: " + main.getClass().getSimpleName() + texts);
        // The collected texts become the failure message if the tab title is missing.
        assertTrue(texts.toString(), texts.toString().contains("Nature"));
        Bitmap png = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(png));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Returns false as soon as one cell still shows its progress bar or has no image; cells
     * without a progress bar are not checked.
     */
    static boolean thumbnailsIn(ViewGroup grid) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View bar = grid.getChildAt(i).findViewById(R.id.progressBar);
            ImageView image = grid.getChildAt(i).findViewById(R.id.image);
            if (bar != null && (bar.getVisibility() != View.GONE || image.getDrawable() == null)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Walks the tree depth-first in child order, appending " | " and the text of each shown
     * TextView; buttons count too, since they are TextViews.
     */
    static void collectTexts(View view, StringBuilder texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void serverDownShowsErrorAndRetryLoads() {
        // An unreachable data URL makes the catalogue load fail, so the splash screen shows its
        // failure dialog.
        PrefsStore.putString(App.instance, "dataUrl", "http://127.0.0.1:1/");
        SplashScreen splash = start(SplashScreen.class, null);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.loading_failed), ((TextView) dialog.findViewById(R.id.textView2)).getText().toString());
        dialog.findViewById(R.id.tv_cancel).performClick();
        // Cancel sends the user on to DownloadsActivity.
        assertEquals(DownloadsActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // A fresh error dialog is shown on the same splash so retry can be tested after cancel.
        new app.core.SplashCallback(splash, 0).showLoadError("down");
        dialog = ShadowDialog.getLatestDialog();
        // The retry happens only after the data URL points at the server again, so it succeeds and
        // the splash moves on to MainActivity.
        pointAtServer();
        dialog.findViewById(R.id.tv_visit).performClick();
        assertTrue(!dialog.isShowing());
        waitFor(() -> splash.isFinishing());
        next(splash, MainActivity.class);
    }
}
