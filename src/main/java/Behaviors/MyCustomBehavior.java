/*
 * Fades a panel in and out as a ConstraintLayout dependency moves vertically inside a
 * CoordinatorLayout. On the first dependency change it derives two vertical bounds from
 * ScreenMetrics.screenHeight and finds the panel and image holder through the child's grandparent,
 * caching both in fields. Every later change reuses these cached values, so the first call must
 * come after the views are attached and the screen height is known. Each change then maps the
 * dependency's Y position to an alpha for the panel.
 */
package Behaviors;

import coordinator.ViewBehavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import metrics.ScreenMetrics;

import YOYO.UWLPS.R;

public class MyCustomBehavior extends ViewBehavior {
    public boolean initialized = false;
    public LinearLayout panel;
    public View target;
    public int upperBound;
    public int lowerBound;

    public MyCustomBehavior() {}

    public MyCustomBehavior(Context context, AttributeSet set) {}

    @Override
    public final boolean dependsOn(View parent, View child) {
        // Returns true only when the second argument is a ConstraintLayout, so only such views
        // trigger onDependencyChanged.
        return child instanceof ConstraintLayout;
    }

    @Override
    public final boolean onDependencyChanged(CoordinatorLayout coordinatorLayout, View child, View dependency) {
        // The child must be a RelativeLayout, or this cast throws.
        RelativeLayout layout = (RelativeLayout) child;

        if (dependency instanceof ConstraintLayout) {
            // Setup runs once; later screen-height changes are not picked up because initialized
            // stays true.
            if (!this.initialized) {
                layout.getHeight();
                this.initialized = true;
                // For a screen height of 1200 this gives upperBound 720 and lowerBound 200.
                this.upperBound = (int) ((float) ScreenMetrics.screenHeight * 0.6F);
                this.lowerBound = ScreenMetrics.screenHeight / 6;
                // Both lookups search the child's grandparent, so the child must sit two levels
                // below a ViewGroup holding these ids.
                this.panel = ((ViewGroup) layout.getParent().getParent()).findViewById(R.id.panel);
                this.target = ((ViewGroup) layout.getParent().getParent()).findViewById(R.id.panelImageHolder);
            }

            float depY = dependency.getY();
            float pan;
            if (depY <= (float) this.upperBound) {
                // Linear map from lowerBound to upperBound: with bounds 200 and 720, a depY of 460
                // gives (460 - 200) / 520 = 0.5.
                pan = (depY - (float) this.lowerBound) / (float) (this.upperBound - this.lowerBound);
            } else {
                pan = 1.0F;
            }

            // Every branch reports the change: hidden at 0, fully shown at 1, faded by pan between.
            if (pan == 0.0F) {
                this.panel.setVisibility(View.INVISIBLE);
                this.panel.setAlpha(pan);
                return true;
            } else if (pan == 1.0F) {
                this.panel.setVisibility(View.VISIBLE);
                this.panel.setAlpha(pan);
                return true;
            } else {
                this.panel.setVisibility(View.VISIBLE);
                this.panel.setAlpha(pan);
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void onDependencyRemoved(CoordinatorLayout coordinatorLayout, View child, View dependency) {
        child = (RelativeLayout) child;


        if (dependency instanceof ConstraintLayout) {
        }
    }
}
