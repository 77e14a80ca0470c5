package app.gallery;

import android.view.View;

import engine.LoadException;

import request.RequestListener;

import target.Target;

/**
 * Hides the progress bar on success and on failure. Returning false leaves showing the resource to
 * the request's target.
 */
public final class LoadFailureListener implements RequestListener {
   public final ImageViewHolder holder;

    public LoadFailureListener(ImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onLoadFailed(LoadException exception) {
        this.holder.progressBar.setVisibility(View.GONE);
        exception.printStackTrace();
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, int dataSource, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        return false;
    }

}
