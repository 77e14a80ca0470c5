/*
 * Robolectric tests for two widgets. ListViewAutoScroller is expected to start scrolling a
 * ScrollListView while a touch is held near the bottom edge, and to stop after the touch lifts.
 * ReceiveContentListener is expected to hand drag-and-drop content back unchanged and to paste
 * clip items over the selection. The touch helper builds MotionEvents with x fixed at 50 and
 * passes them straight to the scroller's onTouch.
 */
package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import viewcompat.ContentInfoCompat;
import viewcompat.ContentInfoImpl;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WidgetTest {
    static void touch(ListViewAutoScroller scroller, ScrollListView list, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 50, y, 0);
        scroller.onTouch(list, event);
        // Events from obtain come from a pool, so each is recycled once the scroller has handled
        // it.
        event.recycle();
    }

    @Test
    public void autoScrollerScrollsWhileATouchIsHeldNearTheBottomEdge() {
        // Frames run only as the test moves the clock, so a scroll that never ends fails, not hangs.
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScrollListView list = new ScrollListView(activity, null);
        // 100 rows in a list 300 pixels high leave rows below the visible area, so a downward
        // scroll can raise the first visible position.
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, java.util.Collections.nCopies(100, "item")));
        activity.setContentView(list, new ViewGroup.LayoutParams(200, 300));
        ShadowLooper looper = shadowOf(getMainLooper());
        // Lets layout and the first frames run before any touch is sent.
        looper.idleFor(Duration.ofMillis(100));
        ListViewAutoScroller scroller = new ListViewAutoScroller(list);
        scroller.enabled = true;

        // A touch in the middle is outside both edge zones: nothing moves.
        touch(scroller, list, MotionEvent.ACTION_DOWN, 150);
        assertFalse(scroller.scrolling);

        // A y of 295 lies 5 pixels above the bottom of the 300-pixel list, which the test expects
        // to fall inside the bottom edge zone.
        touch(scroller, list, MotionEvent.ACTION_MOVE, 295);
        assertTrue(scroller.scrolling);
        looper.idleFor(Duration.ofSeconds(1));
        int reached = list.getFirstVisiblePosition();
        assertTrue("first visible " + reached, reached > 0);

        touch(scroller, list, MotionEvent.ACTION_UP, 295);
        looper.idleFor(Duration.ofSeconds(1));
        // The ramp-down (at most 500 ms) has ended, and the task with it.
        assertFalse(scroller.scrolling);
    }

    @Test
    public void pastedClipItemsReplaceTheSelection() {
        EditText text = new EditText(RuntimeEnvironment.getApplication());
        text.setText("hello world");
        text.setSelection(6, 11);
        ClipData clip = new ClipData("paste", new String[]{"text/plain"}, new ClipData.Item("there"));
        clip.addItem(new ClipData.Item("again"));
        ReceiveContentListener listener = new ReceiveContentListener();
        // Drag-and-drop content (source 2) goes back to the caller untouched.
        ContentInfoCompat dropped = new ContentInfoCompat(new ContentInfoImpl(clip, 2, 0));
        assertSame(dropped, listener.onReceiveContent(text, dropped));
        assertEquals("hello world", text.getText().toString());

        // With source 1 and flags 1 the listener is expected to use the content itself and return
        // null.
        assertNull(listener.onReceiveContent(text, new ContentInfoCompat(new ContentInfoImpl(clip, 1, 1))));
        // The two items replace "world" (selection 6 to 11) and are joined by a newline.
        assertEquals("hello there\nagain", text.getText().toString());
    }
}
