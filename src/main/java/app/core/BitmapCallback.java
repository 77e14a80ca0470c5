/*
 * Single-method interface for code that takes a Bitmap and returns nothing.
 */
package app.core;

import android.graphics.Bitmap;

public interface BitmapCallback {
    public void accept(Bitmap bitmap);
}
