/*
 * Backs a page grid. Item count and view type place one ad cell after the wallpapers unless
 * BillingManager reports the purchase. Wallpaper cells load their thumbnail with Glide, from a
 * private file or from a server URL, and send clicks to itemClickListener along with the whole
 * list. The ad cell shows the cached NativeAd, or leaves a NativeAdReceiver in NativeAdCache to be
 * filled later.
 */
package app.gallery;

import YOYO.UWLPS.R;
import YOYO.UWLPS.SplashScreen;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.core.BillingManager;
import app.core.NativeAdCache;
import app.core.NativeAdViewHolder;

import callbacks.RateHost;

import common.NativeAdReceiver;

import java.io.File;
import java.util.List;

import model.PageInfo;
import model.WallpaperInfo;

/**
 * A page's thumbnail grid; without the purchase a native ad cell follows the wallpapers. Local
 * pages show files of the "wallpapers" directory, the others the data server's images.
 */
public final class WallpaperAdapter extends RecyclerView.Adapter {
    public final List wallpapers;
    public final PageInfo page;
    public final Activity activity;
    public RateHost itemClickListener;

    public WallpaperAdapter(List wallpapers, PageInfo page, Activity activity) {
        this.wallpapers = wallpapers;
        this.page = page;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // For example, 9 wallpapers without the purchase give 10 items, and position 9 is the ad.
        return this.wallpapers.size() + (BillingManager.getInstance().purchased ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the single cell past the list gets type 1.
        return position < this.wallpapers.size() ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_native_ad, parent, false);
            NativeAdViewHolder holder = new NativeAdViewHolder(view);
            // The inflated root of item_native_ad is cast directly, so it has to be a
            // NativeAdView.
            holder.adView = (NativeAdView) view;
            return holder;
        }
        View view = inflater.inflate(R.layout.item_wallpaper, parent, false);
        ImageViewHolder holder = new ImageViewHolder(view);
        holder.container = view;
        holder.image = (ImageView) view.findViewById(R.id.image);
        holder.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof NativeAdViewHolder) {
            // The ad shows when it is in; otherwise the cell waits for the next one.
            NativeAdReceiver receiver = new NativeAdReceiver((NativeAdViewHolder) viewHolder);
            if (NativeAdCache.nativeAd != null) {
                receiver.deliver(NativeAdCache.nativeAd);
            } else {
                // Only one pending receiver is held, so a later empty ad cell takes the place of
                // an earlier one.
                NativeAdCache.pendingCallback = receiver;
            }
            return;
        }
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        WallpaperInfo wallpaper = (WallpaperInfo) this.wallpapers.get(position);
        // Glide takes either a File or a URL string as its model; local pages read from the app's
        // private "wallpapers" directory.
        Object model = this.page.isLocal
                ? new File(this.activity.getDir("wallpapers", Context.MODE_PRIVATE), wallpaper.thumbnailPath)
                : SplashScreen.dataUrl() + "images/" + wallpaper.thumbnailPath;
        holder.progressBar.setVisibility(View.VISIBLE);
        Glide.with(this.activity).load(model).listener(new LoadFailureListener(holder)).into(holder.image);
        // The whole list goes along so the viewer can swipe through the page. itemClickListener
        // must be set before binding, as PageFragment does.
        holder.container.setOnClickListener(v -> this.itemClickListener.onItemClick(wallpaper, this.wallpapers));
    }
}
