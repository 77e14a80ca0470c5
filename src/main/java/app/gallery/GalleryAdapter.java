/*
 * Shows a list of WallpaperInfo entries as thumbnail cells in a RecyclerView. onCreateViewHolder
 * inflates the item layout and keeps its image view and progress bar in a ThumbnailViewHolder.
 * onBindViewHolder builds each entry's image URL and starts a Glide bitmap load with a kind 0
 * LoadListener. On success that listener hides the progress bar and loads the bitmap into the
 * thumbnail, so the ImageTarget given to into() is not what puts the image on screen.
 */
package app.gallery;

import YOYO.UWLPS.R;
import YOYO.UWLPS.SplashScreen;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import model.WallpaperInfo;

import callbacks.RateHost;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import util.Preconditions;

import java.util.ArrayList;

/**
 * Thumbnail grid adapter. items holds WallpaperInfo entries, and context must be set before any
 * view is created or bound.
 */
public final class GalleryAdapter extends Adapter {
   /**
    * Raw list whose elements are cast to WallpaperInfo on bind, so any other element type throws
    * ClassCastException there.
    */
   public ArrayList items;
   public Context context;
   /**
    * Read by LoadListener only on a failed load, to show a toast; when null, the failure just
    * hides the progress bar.
    */
   public RateHost listener;

   @Override
   public int getItemCount() {
      return this.items.size();
   }


   @Override
   public void onBindViewHolder(ViewHolder viewHolder, int position) {
      ThumbnailViewHolder holder = (ThumbnailViewHolder) viewHolder;
      // The item name is appended to the images' base URL (a setting) as it stands.
      String url = SplashScreen.dataUrl() + "images/" + ((WallpaperInfo) this.items.get(position)).name;
      Context context = this.context;
      Preconditions.checkNotNull(context,
            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
      RequestManager manager = Glide.with(context);
      RequestBuilder builder = ((RequestBuilder) manager.asBitmap()
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
            .listener(new LoadListener(0, this, holder));
      // The listener returns true on success, so Glide does not pass the bitmap on to this target.
      builder.into(new ImageTarget(0));
   }

   @Override
   public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.item_thumbnail, parent, false);
      ThumbnailViewHolder holder = new ThumbnailViewHolder(view);
      holder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
      holder.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
      return holder;
   }
}
