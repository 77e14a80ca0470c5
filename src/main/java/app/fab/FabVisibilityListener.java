/*
 * Tracks whether a show animation has been marked for a view and, when an animation completes,
 * passes extraMargin to setVisibility unless the view was marked visible. markVisible sets the
 * flag and finishHide clears it.
 */
package app.fab;

import animation.AnimationListener;

import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabVisibilityListener implements AnimationListener {
    public boolean visible = false;
    public int extraMargin;
    public final View view;

    public FabVisibilityListener(FloatingActionButton fab) {
        extraMargin = 0;
        this.view = fab;
    }

    /**
     * extraMargin keeps its default of 0 here, which equals View.VISIBLE.
     */
    public FabVisibilityListener(ActionBarContextView bar) {
        this.view = bar;
    }

    @Override
    public void markVisible() {
        visible = true;
    }

    @Override
    public void finishHide() {
        this.view.setVisibility(View.VISIBLE);
        this.visible = false;
    }

    @Override
    public void onComplete() {
        // A pending show wins: nothing is applied while the flag is set.
        if (this.visible) {
            return;
        }

        // setVisibility applies extraMargin; the animation it would cancel has already ended.
        this.view.setVisibility(this.extraMargin);

    }
}
