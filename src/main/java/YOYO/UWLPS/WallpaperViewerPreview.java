/*
 * Shows App.wallpaper, which WallpaperViewer sets before it starts this screen, on the whole
 * screen. Glide fetches the image from the data server's images path and hands it to a
 * PreviewImageTarget for the view.
 */
package YOYO.UWLPS;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.core.BaseAdActivity;
import app.core.PreviewImageTarget;

/**
 * The viewer's current wallpaper (App.wallpaper) on the whole screen.
 */
public class WallpaperViewerPreview extends BaseAdActivity {
    public ImageView imageView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_wallpaper_viewer_preview);
        this.imageView = (ImageView) findViewById(R.id.image);
        Glide.with(this).asBitmap().load(SplashScreen.dataUrl() + "images/" + App.wallpaper.image)
                .into(new PreviewImageTarget(this, this.imageView));
    }
}
