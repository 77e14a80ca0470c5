/*
 * Glide target that puts a loaded bitmap into its own ImageView and also into the preview's
 * imageView field. If the bitmap implements Animatable, it starts it as an animation.
 */
package app.core;

import YOYO.UWLPS.WallpaperViewerPreview;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

public final class PreviewImageTarget extends BitmapImageViewTarget {
    public final WallpaperViewerPreview preview;
    public Animatable animatable;

    public PreviewImageTarget(WallpaperViewerPreview wallpaperViewerPreview, ImageView imageView) {
        super(imageView);
        this.preview = wallpaperViewerPreview;
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition transition) {
        // setResource fills the view passed to the constructor. The preview's imageView is set
        // separately afterwards.
        setResource(bitmap);
        if ((Object) bitmap instanceof Animatable) {
            Animatable animatable = (Animatable) (Object) bitmap;
            this.animatable = animatable;
            animatable.start();
        } else {
            // Clearing the field drops any animation kept from an earlier image.
            this.animatable = null;
        }
        this.preview.imageView.setImageBitmap(bitmap);
    }
}
