package coordinator;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A CoordinatorLayout behaviour under shorter names: dependsOn(parent, child) tells whether the
 * view it is attached to follows that child of the parent, and onDependencyChanged /
 * onDependencyRemoved hear that child move or go.
 */
public abstract class ViewBehavior extends CoordinatorLayout.Behavior<View> {
    public abstract boolean dependsOn(View parent, View child);

    public abstract boolean onDependencyChanged(CoordinatorLayout coordinatorLayout, View child, View dependency);

    public void onDependencyRemoved(CoordinatorLayout coordinatorLayout, View child, View dependency) {
    }

    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependsOn(parent, dependency);
    }

    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return onDependencyChanged(parent, child, dependency);
    }

    @Override
    public final void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        onDependencyRemoved(parent, child, dependency);
    }
}
