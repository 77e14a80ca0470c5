/*
 * A Glide listener bound to an ImageViewHolder that hides its progress bar when a load ends,
 * whether it fails or succeeds. Both callbacks return false, so Glide still notifies the target,
 * and on failure the exception's stack trace is printed.
 */
package app.gallery;

import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class LoadFailureListener implements RequestListener {
   public final ImageViewHolder holder;

    public LoadFailureListener(ImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        exception.printStackTrace();
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        return false;
    }

}
