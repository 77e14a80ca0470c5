/*
 * A Glide listener whose kind picks one of two flows. For kind 0, host is a GalleryAdapter and
 * receiver a ThumbnailViewHolder; for any other kind, host is a WallpaperViewer and receiver a
 * BitmapCallback. On failure it hides the matching progress bar, shows a short toast and returns
 * false, so Glide still notifies the target. On success it returns true, so the target is not
 * handed the resource; kind 0 loads the bitmap into the thumbnail view and the other kind passes
 * it to the callback.
 */
package app.gallery;

import YOYO.UWLPS.WallpaperViewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import app.core.BitmapCallback;
import app.core.WallpaperLoadTask;

import callbacks.RateHost;

import util.Preconditions;

// kind 0: thumbnail in the gallery list; any other kind: the wallpaper viewer screen
public final class LoadListener implements RequestListener {
   /**
    * host and receiver are typed Object so one class serves both flows; each branch casts them,
    * which throws ClassCastException if kind is paired with the wrong objects.
    */
   public final int kind;
   public final Object host;
   public final Object receiver;

   public LoadListener(int kind, Object host, Object receiver) {
      this.kind = kind;
      this.host = host;
      this.receiver = receiver;
   }

   @Override
   public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
      switch (kind) {
         case 0:
            {
               ((ThumbnailViewHolder) this.receiver).progressBar.setVisibility(View.GONE);
               RateHost listener = ((GalleryAdapter) this.host).listener;
               // With no listener set, the only visible effect of the failure is the hidden
               // progress bar.
               if (listener != null) {
                  // The toast's context is the viewer reached through the listener's activity,
                  // cast to WallpaperLoadTask.
                  Toast.makeText(((WallpaperLoadTask) listener.activity).viewer, "Failed to load", Toast.LENGTH_SHORT).show();
               }
               return false;
            }
         default:
            {
               WallpaperViewer viewer = (WallpaperViewer) this.host;
               viewer.progressBar.setVisibility(View.GONE);
               Toast.makeText(viewer, "Please try again...", Toast.LENGTH_SHORT).show();
               return false;
            }
      }
   }

   @Override
   public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
      switch (kind) {
         case 0:
            {
               Bitmap bitmap = (Bitmap) resource;
               ThumbnailViewHolder holder = (ThumbnailViewHolder) this.receiver;
               holder.progressBar.setVisibility(View.GONE);
               Context context = ((GalleryAdapter) this.host).context;
               Preconditions.checkNotNull(context,
                     "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
               RequestManager manager = Glide.with(context);
               // Loading the decoded bitmap through Glide into the ImageView lets a later load
               // into the same view replace it.
               RequestBuilder builder = manager.asDrawable().load(bitmap);
               DiskCacheStrategy strategy = DiskCacheStrategy.NONE;
               // The second request skips the disk cache (the bitmap is in memory), unlike the
               // URL load.
               builder.apply((RequestOptions) new RequestOptions().diskCacheStrategy(strategy)).into(holder.thumbnail);
               // true keeps Glide from handing the bitmap to the adapter's ImageTarget as well.
               return true;
            }
         default:
            {
               Bitmap bitmap = (Bitmap) resource;
               ((BitmapCallback) this.receiver).accept(bitmap);
               ((WallpaperViewer) this.host).progressBar.setVisibility(View.GONE);
               // The callback gets the bitmap before the progress bar is hidden; true means the
               // target is not notified.
               return true;
            }
      }
   }
}
