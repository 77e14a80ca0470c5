/*
 * Opens url through an ACTION_VIEW intent; if no app can handle it, startActivity throws
 * ActivityNotFoundException.
 */
package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public abstract class AppUtils {
    public static void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
