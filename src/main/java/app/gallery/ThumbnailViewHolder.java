/*
 * Holds a thumbnail cell's image view and progress bar, which GalleryAdapter assigns after
 * construction and LoadListener reads when a load ends.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ThumbnailViewHolder extends ViewHolder {
   public ImageView thumbnail;
   public ProgressBar progressBar;

    public ThumbnailViewHolder(View itemView) {
        super(itemView);
    }
}
