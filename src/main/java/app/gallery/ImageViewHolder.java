/*
 * Holds the views of one item: an image, a caption, a container and a progress bar, all null until
 * a caller assigns them.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ImageViewHolder extends ViewHolder {
   public ImageView image;
   public TextView caption;
   public View container;
   public ProgressBar progressBar;

    public ImageViewHolder(View itemView) {
        super(itemView);
    }
}
