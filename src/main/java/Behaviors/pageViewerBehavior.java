/*
 * Records, once, the child's position and size and the collapsed target's size and position
 * relative to the coordinator layout. The target is located by an id chosen in the attribute
 * constructor. The first dependency change fills both arrays and later changes leave them as they
 * are. The only dependency is an AppBarLayout.
 */
package Behaviors;

import coordinator.ViewBehavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import YOYO.UWLPS.R;

public class pageViewerBehavior extends ViewBehavior {

    /**
     * Holds x, y, width and height in that order; stays null until the first dependency change,
     * which doubles as the "measured" flag.
     */
    public int[] childBounds;
    /**
     * Same layout as childBounds, with x and y measured from the coordinator layout.
     */
    public int[] targetBounds;
    public int collapsedTargetId;

    public pageViewerBehavior() {
    }

    @Override
    public final boolean dependsOn(View parent, View child) {
        return child instanceof AppBarLayout;
    }

    @Override
    public final boolean onDependencyChanged(CoordinatorLayout coordinatorLayout, View child, View dependency) {

        if (this.childBounds == null) {
            this.childBounds = new int[4];
            this.targetBounds = new int[4];
            this.childBounds[0] = (int) child.getX();
            this.childBounds[1] = (int) child.getY();
            this.childBounds[2] = child.getWidth();
            this.childBounds[3] = child.getHeight();
            View targetView = coordinatorLayout.findViewById(this.collapsedTargetId);
            if (targetView == null) {
                throw new IllegalStateException("target view not found");
            } else {
                int[] bounds = this.targetBounds;
                // The array is freshly zeroed, so adding here amounts to assigning the size.
                bounds[2] += targetView.getWidth();
                bounds = this.targetBounds;
                bounds[3] += targetView.getHeight();
                View parentView = targetView;

                // Sum the target's offsets up to the coordinator layout.
                while (parentView != coordinatorLayout) {
                    int[] offsets = this.targetBounds;
                    offsets[0] += (int) parentView.getX();
                    offsets[1] += (int) parentView.getY();
                    parentView = (View) parentView.getParent();
                }

            }
        }
        // Always reports a change, whether or not anything was measured.
        return true;
    }

    /**
     * With attributes the id comes from R.id.collapsed_target; with null attributes it stays 0 and
     * the check below throws.
     */
    public pageViewerBehavior(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            // Resource id of the collapsed target view.
            this.collapsedTargetId = R.id.collapsed_target;
        }
        if (this.collapsedTargetId == 0) {
            throw new IllegalStateException("collapsedTarget attribute not specified on view for behavior");
        }
    }


}
