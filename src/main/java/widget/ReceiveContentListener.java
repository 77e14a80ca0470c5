/*
 * Writes received content, such as pasted clips, into a TextView's Editable and returns null.
 * Content whose source value is 2 is handed back untouched. Each clip item is turned into text:
 * plain when flag bit 1 is set, styled otherwise. The first text item replaces the current
 * selection, and each later one goes on a new line at the selection end.
 */
package widget;

import viewcompat.ContentInfoCompat;
import viewcompat.ContentInfoImpl;
import viewcompat.OnReceiveContentListener;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class ReceiveContentListener implements OnReceiveContentListener {
    @Override // viewcompat.OnReceiveContentListener
    public final ContentInfoCompat onReceiveContent(View view, ContentInfoCompat contentInfoCompat) {
        if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
            Log.d("ReceiveContent", "onReceive: " + contentInfoCompat);
        }
        if (contentInfoCompat.impl.getSource() == 2) {
            return contentInfoCompat;
        }
        ContentInfoImpl contentInfoImpl = contentInfoCompat.impl;
        ClipData clip = contentInfoImpl.getClip();
        int flags = contentInfoImpl.getFlags();
        // The view must be a TextView whose text is an Editable, or these casts throw
        // ClassCastException.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean z = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item itemAt = clip.getItemAt(i);
            CharSequence coerceToStyledText;
            if ((flags & 1) != 0) {
                coerceToStyledText = itemAt.coerceToText(context);
                // plain-text only: drop any styling spans
                if (coerceToStyledText instanceof Spanned) {
                    coerceToStyledText = coerceToStyledText.toString();
                }
            } else {
                coerceToStyledText = itemAt.coerceToStyledText(context);
            }
            if (coerceToStyledText != null) {
                if (z) {
                    // Later items are inserted at the selection end, each after its own newline.
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), coerceToStyledText);
                } else {
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    // The bounds are ordered and raised to 0, because a selection can run
                    // backwards or be -1. For example, start 8 and end 3 replace the range from 3
                    // to 8.
                    int max = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int max2 = Math.max(0, Math.max(selectionStart, selectionEnd));
                    // The selection is collapsed to the range end before replacing, since later
                    // items are placed using getSelectionEnd.
                    Selection.setSelection(editable, max2);
                    editable.replace(max, max2, coerceToStyledText);
                    z = true;
                }
            }
        }
        return null;
    }
}
