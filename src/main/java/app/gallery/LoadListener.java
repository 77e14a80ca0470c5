package app.gallery;

import YOYO.UWLPS.WallpaperViewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.core.BitmapCallback;
import app.core.WallpaperLoadTask;

import engine.CacheStrategy;
import engine.LoadException;

import rating.RateHost;

import request.RequestListener;
import request.RequestOptions;

import target.Target;

import util.Preconditions;

// kind 0: thumbnail in the gallery list; any other kind: the wallpaper viewer screen
public final class LoadListener implements RequestListener {
   public final int kind;
   public final Object host;
   public final Object receiver;

   /**
    * kind decides the casts. Kind 0 needs a GalleryAdapter host and a ThumbnailViewHolder
    * receiver. Other kinds need a WallpaperViewer host and a BitmapCallback receiver.
    */
   public LoadListener(int kind, Object host, Object receiver) {
      this.kind = kind;
      this.host = host;
      this.receiver = receiver;
   }

   @Override
   public final void onLoadFailed(LoadException exception) {
      // 8 is View.GONE and 0 is Toast.LENGTH_SHORT in both branches.
      switch (kind) {
         case 0:
            {
               ((ThumbnailViewHolder) this.receiver).progressBar.setVisibility(8);
               // The toast needs the listener task's context, so it is skipped when no rating
               // listener is set.
               RateHost listener = ((GalleryAdapter) this.host).listener;
               if (listener != null) {
                  Toast.makeText(((WallpaperLoadTask) listener.task).context, "Failed to load", 0).show();
               }
               return;
            }
         default:
            {
               // A wrong host type here throws ClassCastException instead of showing the toast.
               WallpaperViewer viewer = (WallpaperViewer) this.host;
               viewer.progressBar.setVisibility(8);
               Toast.makeText(viewer, "Please try again...", 0).show();
               return;
            }
      }
   }

   @Override
   public final boolean onResourceReady(Object resource, Object model, Target target, int dataSource, boolean isFirstResource) {
      switch (kind) {
         case 0:
            {
               // The bitmap is loaded again as a Drawable into holder.thumbnail, so the image is
               // shown through a second request.
               Bitmap bitmap = (Bitmap) resource;
               ThumbnailViewHolder holder = (ThumbnailViewHolder) this.receiver;
               holder.progressBar.setVisibility(8);
               Context context = ((GalleryAdapter) this.host).context;
               // Throws if the adapter's context was never set, before Glide is touched.
               Preconditions.checkNotNull(context,
                     "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
               RequestManager manager = Glide.a(context).q.b(context);
               RequestBuilder builder = new RequestBuilder(manager.m, manager, Drawable.class, manager.n).B(bitmap);
               CacheStrategy strategy = CacheStrategy.FOR_BITMAP;
               // The second request uses the FOR_BITMAP cache strategy, separate from the FOR_URL
               // strategy of the first load.
               builder.b((RequestOptions) new RequestOptions().withCacheStrategy(strategy)).z(holder.thumbnail);
               // true marks the resource as handled, so the target is not given it.
               // LoadFailureListener returns false instead.
               return true;
            }
         default:
            {
               Bitmap bitmap = (Bitmap) resource;
               ((BitmapCallback) this.receiver).onBitmapLoaded(bitmap);
               ((WallpaperViewer) this.host).progressBar.setVisibility(8);
               return true;
            }
      }
   }
}
