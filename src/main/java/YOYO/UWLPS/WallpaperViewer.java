/*
 * Shows the wallpapers of a page one at a time and keeps the shown one on disk. onCreate reads
 * App.wallpaper, wires the favourite, set-as and back buttons to WallpaperActionListener, routes
 * the save, share and preview options through a FabClickConsumer, and starts WallpaperLoadTask.
 * currentWallpaper is the shared state: ViewerPageCallback moves it on each swipe and calls
 * loadBitmap(null) again, while onClick reads it for preview, save and share.
 */
package YOYO.UWLPS;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.nambimobile.widgets.efab.FabOption;

import app.core.BaseAdActivity;
import app.core.BitmapCallback;
import app.core.BitmapSaveCallback;
import app.core.FabClickConsumer;
import app.core.WallpaperActionListener;
import app.core.WallpaperLoadTask;

import app.gallery.ImageTarget;
import app.gallery.LoadListener;

import favorites.FavoritesStore;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import model.WallpaperInfo;

import storage.FileStore;

/**
 * Swipes through the page's wallpapers (App.items), starting at App.wallpaper. It keeps the
 * wallpaper it shows as "<id>/thumbnail.jpg" and "<id>/animation.data" in the "wallpapers"
 * directory, for set-as and DownloadsActivity.
 */
public class WallpaperViewer extends BaseAdActivity implements View.OnClickListener {
    public WallpaperInfo wallpaper;
    public WallpaperInfo currentWallpaper;
    public ArrayList wallpapers;
    public Bitmap currentBitmap;
    public ViewPager2 viewPager;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_wallpaper_viewer);
        // App.wallpaper has to be set before this activity starts, as RateHost.proceed does;
        // wallpaper and currentWallpaper begin equal and the pager callback keeps them equal.
        this.wallpaper = App.wallpaper;
        this.currentWallpaper = this.wallpaper;
        this.viewPager = (ViewPager2) findViewById(R.id.pager);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // The index tells WallpaperActionListener which button it serves: 0 favourite, 1 set-as, 2
        // back.
        findViewById(R.id.favorite).setOnClickListener(new WallpaperActionListener(this, 0));
        findViewById(R.id.set_as).setOnClickListener(new WallpaperActionListener(this, 1));
        findViewById(R.id.back).setOnClickListener(new WallpaperActionListener(this, 2));
        Arrays.asList((FabOption) findViewById(R.id.save), (FabOption) findViewById(R.id.share),
                (FabOption) findViewById(R.id.preview)).forEach(new FabClickConsumer(this));
        // The label comes from FavoritesStore.contains, which reloads the favourites file and
        // matches by name.
        updateFavoriteIcon();
        // Stores the opening wallpaper's files straight away, before any swipe.
        loadBitmap(null);
        new WallpaperLoadTask(this).execute();
    }

    public void updateFavoriteIcon() {
        ((Button) findViewById(R.id.favorite)).setText(FavoritesStore.contains(this.wallpaper) ? R.string.unfavorite : R.string.favorite);
    }

    /**
     * The current wallpaper's full image, handed to callback once loaded, or kept under that
     * wallpaper when callback is null.
     */
    public void loadBitmap(BitmapCallback callback) {
        // Taken now so that a swipe during the download cannot make keep write this bitmap under
        // another wallpaper's id.
        WallpaperInfo asked = this.currentWallpaper;
        this.progressBar.setVisibility(View.VISIBLE);
        Glide.with(this).asBitmap().load(SplashScreen.dataUrl() + "images/" + asked.image)
                .listener(new LoadListener(1, this, callback != null ? callback : (BitmapCallback) bitmap -> keep(asked, bitmap)))
                .into(new ImageTarget(1));
    }

    public void keep(WallpaperInfo asked, Bitmap bitmap) {
        try {
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            // Quality 90 on the 0 to 100 JPEG scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            FileStore.write(this, asked.id, "thumbnail.jpg", jpeg.toByteArray());
            // The wallpaper's own JSON goes next to its thumbnail, in the same id folder.
            FileStore.write(this, asked.id, "animation.data", asked.toJson().toString().getBytes());
        } catch (Exception e) {
            // A failed write is only logged, and the viewer keeps running.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The preview screen reads App.wallpaper, so the swiped-to wallpaper is placed there
        // first.
        if (id == R.id.preview) {
            App.wallpaper = this.currentWallpaper;
            startActivity(new Intent(this, WallpaperViewerPreview.class));
            return;
        }
        // Every id other than preview fetches the image again: save gets variant 0, and any other
        // id, such as share, gets 1.
        loadBitmap(new BitmapSaveCallback(this, id == R.id.save ? 0 : 1));
    }
}
