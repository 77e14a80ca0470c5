package app.core;

import YOYO.UWLPS.WallpaperViewerPreview;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.widget.ImageView;

public final class PreviewImageTarget extends O1.a_2 {
    public final WallpaperViewerPreview preview;

    public PreviewImageTarget(WallpaperViewerPreview wallpaperViewerPreview, ImageView imageView) {
        super(imageView, 0);
        this.preview = wallpaperViewerPreview;
    }

    @Override
    public final void b(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        i(bitmap);
        if ((Object) bitmap instanceof Animatable) {
            Animatable animatable = (Animatable) (Object) bitmap;
            this.o = animatable;
            animatable.start();
        } else {
            this.o = null;
        }
        this.preview.imageView.setImageBitmap(bitmap);
    }
}
