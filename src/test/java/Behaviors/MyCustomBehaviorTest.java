/*
 * Checks MyCustomBehavior on a hand-built view tree. The behavior depends only on a
 * ConstraintLayout. As the dependency's y moves, it fades the panel with id R.id.panel, which is
 * not inside child's own parent, and hides it at the lower bound. The screen height is fixed at
 * 1920 first, so the bounds used below are known values.
 */
package Behaviors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import YOYO.UWLPS.R;
import metrics.ScreenMetrics;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MyCustomBehaviorTest {
    @Test
    public void panelFadesAndHidesByTheDependencysY() {
        Context context = RuntimeEnvironment.getApplication();
        // screenHeight is otherwise read once from the system display, so it is overwritten here.
        ScreenMetrics.screenHeight = 1920;
        FrameLayout root = new FrameLayout(context);
        LinearLayout panel = new LinearLayout(context);
        panel.setId(R.id.panel);
        root.addView(panel);
        FrameLayout middle = new FrameLayout(context);
        root.addView(middle);
        RelativeLayout child = new RelativeLayout(context);
        middle.addView(child);
        ConstraintLayout dependency = new ConstraintLayout(context);
        MyCustomBehavior behavior = new MyCustomBehavior();

        // The FrameLayout holding child does not count as a dependency, and a change reported for
        // it returns false.
        assertTrue(behavior.layoutDependsOn(null, child, dependency));
        assertFalse(behavior.layoutDependsOn(null, child, middle));
        assertFalse(behavior.onDependentViewChanged(null, child, middle));

        // Bounds 320..1152: y 736 is half way.
        dependency.setY(736);
        assertTrue(behavior.onDependentViewChanged(null, child, dependency));
        assertEquals(View.VISIBLE, panel.getVisibility());
        // 416 of the 832 pixels between the bounds gives 0.5, checked within 1e-4 for float
        // rounding.
        assertEquals(0.5f, panel.getAlpha(), 1e-4f);

        // At the lower bound itself the panel is made INVISIBLE.
        dependency.setY(320);
        assertTrue(behavior.onDependentViewChanged(null, child, dependency));
        assertEquals(View.INVISIBLE, panel.getVisibility());

        // Past the upper bound 1152 the fade is clamped: y 1500 gives alpha 1 and the panel is
        // visible again.
        dependency.setY(1500);
        assertTrue(behavior.onDependentViewChanged(null, child, dependency));
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(1.0f, panel.getAlpha(), 0.0f);
    }
}
