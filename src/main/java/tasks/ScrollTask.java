package tasks;

import android.os.SystemClock;
import android.view.MotionEvent;

import widget.ListViewAutoScroller;
import widget.ScrollState;

/**
 * One animation frame of the auto-scroll (variant 12, the only one ListViewAutoScroller makes):
 * scrolls the list by the ramp's delta and posts itself again until scrolling ends.
 */
public final class ScrollTask implements Runnable {
    public final int variant;
    public final ListViewAutoScroller owner;

    public ScrollTask(ListViewAutoScroller scroller, int i) {
        this.variant = i;
        this.owner = scroller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ListViewAutoScroller scroller = this.owner;
        // A touch that ended before the first frame leaves scrolling cleared: nothing to do.
        if (!scroller.scrolling) {
            return;
        }
        ScrollState state = scroller.scrollState;
        if (scroller.scrollPending) {
            scroller.scrollPending = false;
            state.start();
        }
        if (state.isFinished() || !scroller.canScrollFurther()) {
            scroller.scrolling = false;
            return;
        }
        // Once the list scrolls, the held touch is no longer a press on one of its items.
        if (scroller.pressed) {
            scroller.pressed = false;
            long now = SystemClock.uptimeMillis();
            MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
            scroller.listView.onTouchEvent(cancel);
            cancel.recycle();
        }
        state.computeScrollDelta();
        scroller.scrollView.scrollListBy(state.deltaY);
        scroller.listView.postOnAnimation(this);
    }
}
