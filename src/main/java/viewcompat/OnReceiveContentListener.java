package viewcompat;

import android.view.View;

/**
 * Takes content into a view; returns what it left for the caller to handle, or null.
 */
public interface OnReceiveContentListener {
    ContentInfoCompat onReceiveContent(View view, ContentInfoCompat contentInfoCompat);
}
