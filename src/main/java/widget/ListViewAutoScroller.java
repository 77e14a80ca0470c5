/*
 * Touch listener that starts automatic scrolling of a list when a press or drag is near the list's
 * edges. Each down or move event turns the touch position into a target velocity per axis through
 * computeScrollDelta and stores it in the shared ScrollState. If the list can still move that way,
 * a ScrollTask built with this listener is run at once or after the tap timeout. Up and cancel
 * events go to updateScrollState, which records a ramp-down. The scrolling, scrollPending and
 * delayed flags decide whether a new task starts.
 */
package widget;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import tasks.ScrollTask;

public final class ListViewAutoScroller implements View.OnTouchListener {
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    public final AccelerateInterpolator interpolator;
    public final ListView listView;
    public final ScrollState scrollState;
    public final ScrollListView scrollView;
    /**
     * In each per-axis array, index 0 is horizontal and index 1 is vertical, as onTouch uses them.
     */
    public final float[] maxVelocity = {Float.MAX_VALUE, Float.MAX_VALUE};
    public final float[] minVelocity = {0.0f, 0.0f};
    public final float[] maxLimit = {Float.MAX_VALUE, Float.MAX_VALUE};
    public final float[] edgeWeight = {0.0f, 0.0f};
    public final float[] acceleration = {0.0f, 0.0f};
    public final int delayMs = TAP_TIMEOUT;
    public final int edgeType;
    public boolean enabled;
    public boolean delayed = false;
    public boolean pressed = false;
    public boolean scrolling = false;
    public boolean scrollPending = false;
    public ScrollTask scrollRunnable = null;

    public ListViewAutoScroller(ScrollListView scrollListView) {
        this.interpolator = new AccelerateInterpolator();
        ScrollState scrollState = new ScrollState();
        scrollState.startTime = Long.MIN_VALUE;
        scrollState.lastTime = -1L;
        scrollState.stopTime = 0L;
        this.scrollState = scrollState;
        this.listView = scrollListView;
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // The velocity limits scale with screen density. At density 2.0, max is (int)3150.5/1000 =
        // 3.15 and min is (int)630.5/1000 = 0.63.
        float f = ((int) ((displayMetrics.density * 1575.0f) + 0.5f)) / 1000.0f;
        float[] fArr = this.maxVelocity;
        fArr[0] = f;
        fArr[1] = f;
        float f2 = ((int) ((displayMetrics.density * 315.0f) + 0.5f)) / 1000.0f;
        float[] fArr2 = this.minVelocity;
        fArr2[0] = f2;
        fArr2[1] = f2;
        // With edge type 1, computeEdgeOffset returns full strength for a touch outside the view,
        // but only while scrolling.
        this.edgeType = 1;
        float[] fArr3 = this.maxLimit;
        fArr3[0] = Float.MAX_VALUE;
        fArr3[1] = Float.MAX_VALUE;
        float[] fArr4 = this.edgeWeight;
        // Each edge zone is 20% of the view's size on that axis.
        fArr4[0] = 0.2f;
        fArr4[1] = 0.2f;
        float[] fArr5 = this.acceleration;
        fArr5[0] = 0.001f;
        fArr5[1] = 0.001f;
        // These durations are in milliseconds, matching the animation clock used in
        // updateScrollState.
        scrollState.rampUpDuration = 500;
        scrollState.rampDownDuration = 500;
        this.scrollView = scrollListView;
    }

    /**
     * Limits f to the range from f2 to f3. The upper bound is checked first.
     */
    public static float clamp(float f, float f2, float f3) {
        return f > f3 ? f3 : f < f2 ? f2 : f;
    }

    /**
     * Returns how deep f lies inside an edge zone of size f2, from 0 at the zone's inner boundary
     * to 1 at the edge. For example, zone 100 and f = 25 give 0.75. For negative f, type 1 gives 1
     * only while scrolling, and type 2 gives f/(-f2). A zero zone, f beyond the zone, and unknown
     * types all give 0.
     */
    public final float computeEdgeOffset(float f, float f2) {
        if (f2 != 0.0f) {
            int i = this.edgeType;
            if (i == 0 || i == 1) {
                if (f < f2) {
                    if (f >= 0.0f) {
                        return 1.0f - (f / f2);
                    }
                    boolean z = this.scrolling;
                    if (z && i == 1) {
                        return 1.0f;
                    }
                }
            } else if (i != 2) {
                return 0.0f;
            } else {
                if (f < 0.0f) {
                    return f / (-f2);
                }
                return 0.0f;
            }
            return 0.0f;
        }
        return 0.0f;
    }

    /**
     * Turns coordinate f on axis i into a signed velocity, where f2 is the view size and f3 is the
     * list size. The near-edge strength is subtracted from the far-edge strength. Example on y: a
     * view of 1000 gives a zone of 200. Then y = 950 gives 0.75 - 0, which is eased to 0.5625 and
     * multiplied by 0.001 × 1000. That value is then raised to minVelocity.
     */
    public final float computeScrollDelta(int i, float f, float f2, float f3) {
        float[] fArr = this.maxLimit;
        float clamp = clamp(this.edgeWeight[i] * f2, 0.0f, fArr[i]);
        float computeEdgeOffset = computeEdgeOffset(f, clamp);
        float computeEdgeOffset2 = computeEdgeOffset(f2 - f, clamp) - computeEdgeOffset;
        float clamp2 = computeEdgeOffset2 < 0.0f ? clamp(-this.interpolator.getInterpolation(-computeEdgeOffset2), -1.0f, 1.0f) : computeEdgeOffset2 > 0.0f ? clamp(this.interpolator.getInterpolation(computeEdgeOffset2), -1.0f, 1.0f) : 0.0f;
        if (clamp2 != 0.0f) {
            float f4 = this.acceleration[i];
            float f5 = this.minVelocity[i];
            float f6 = this.maxVelocity[i];
            float f7 = f4 * f3;
            return clamp2 > 0.0f ? clamp(clamp2 * f7, f5, f6) : -clamp((-clamp2) * f7, f5, f6);
        }
        return 0.0f;
    }

    /**
     * Only the sign of the vertical velocity is used. A positive sign checks for items or pixels
     * left below, and a negative sign checks for any left above. A zero velocity makes f/|f| NaN,
     * which casts to 0 and returns false. An empty list also returns false.
     */
    public final boolean canScrollFurther() {
        ScrollState scrollState = this.scrollState;
        float f = scrollState.targetVelocityY;
        int abs = (int) (f / Math.abs(f));
        Math.abs(scrollState.targetVelocityX);
        if (abs == 0) {
            return false;
        }
        ScrollListView scrollListView = this.scrollView;
        int count = scrollListView.getCount();
        int childCount = scrollListView.getChildCount();
        int firstVisiblePosition = scrollListView.getFirstVisiblePosition();
        if (count != 0) {
            if (abs > 0) {
                if (childCount + firstVisiblePosition < count || scrollListView.getChildAt(childCount - 1).getBottom() > scrollListView.getHeight()) {
                    return true;
                }
            } else if (abs < 0 && (firstVisiblePosition > 0 || scrollListView.getChildAt(0).getTop() < 0)) {
                return true;
            }
        }
        return false;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Every path returns false, so the list still gets the touch itself.
        if (this.enabled) {
            int actionMasked = motionEvent.getActionMasked();
            // ACTION_UP and ACTION_CANCEL stop the scrolling
            if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
                updateScrollState();
                return false;
            }
            if (actionMasked == MotionEvent.ACTION_DOWN || actionMasked == MotionEvent.ACTION_MOVE) {
                // A new press clears delayed, so the first start after it waits for the tap
                // timeout.
                if (actionMasked == MotionEvent.ACTION_DOWN) {
                    this.pressed = true;
                    this.delayed = false;
                }
                float x = motionEvent.getX();
                float width = view.getWidth();
                View view2 = this.listView;
                float computeScrollDelta = computeScrollDelta(0, x, width, view2.getWidth());
                float computeScrollDelta2 = computeScrollDelta(1, motionEvent.getY(), view.getHeight(), view2.getHeight());
                ScrollState scrollState = this.scrollState;
                scrollState.targetVelocityX = computeScrollDelta;
                scrollState.targetVelocityY = computeScrollDelta2;
                // A task starts only when none is marked as scrolling and the list can move in the
                // target direction. The ScrollTask is created once and reused.
                if (!this.scrolling && canScrollFurther()) {
                    if (this.scrollRunnable == null) {
                        this.scrollRunnable = new ScrollTask(this, 12);
                    }
                    this.scrolling = true;
                    this.scrollPending = true;
                    // Once delayed is true, later starts within the same press run immediately.
                    if (this.delayed || this.delayMs <= 0) {
                        this.scrollRunnable.run();
                    } else {
                        int i = this.delayMs;
                        ScrollTask scrollTask = this.scrollRunnable;
                        view2.postOnAnimationDelayed(scrollTask, i);
                    }
                    this.delayed = true;
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * While scrollPending is set, only scrolling is cleared. Otherwise the time since startTime,
     * kept between 0 and rampDownDuration, becomes the ramp-down length, and the current ramp
     * value is saved as stopValue. For example, a release after 200 ms gives 200, and after 900 ms
     * gives 500.
     */
    public final void updateScrollState() {
        if (this.scrollPending) {
            this.scrolling = false;
            return;
        }
        ScrollState scrollState = this.scrollState;
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        int i = (int) (currentAnimationTimeMillis - scrollState.startTime);
        int i2 = scrollState.rampDownDuration;
        if (i > i2) {
            i = i2;
        } else if (i < 0) {
            i = 0;
        }
        scrollState.effectiveRampDown = i;
        scrollState.stopValue = scrollState.getValueAt(currentAnimationTimeMillis);
        scrollState.lastTime = currentAnimationTimeMillis;
    }
}
