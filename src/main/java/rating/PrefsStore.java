/*
 * Static helpers that read and write string entries in the private preferences file IDFU.data.
 * Integer reads are parsed from stored strings and kept in a process-wide map. String reads store
 * the SharedPreferences handle in a static field that putString reuses.
 */
package rating;

import YOYO.UWLPS.App;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import java.util.HashMap;

public abstract class PrefsStore {
    public static final HashMap cache = new HashMap();
    public static SharedPreferences prefs;

    public static int getInt(String str, ContextWrapper contextWrapper) {
        HashMap hashMap = cache;
        // A missing key reads as the default "0", so it is parsed and cached as 0.
        if (!hashMap.containsKey(str)) {
            SharedPreferences sharedPreferences = contextWrapper.getSharedPreferences("IDFU.data", Context.MODE_PRIVATE);
            try {
                int parseInt = Integer.parseInt(sharedPreferences.getString(str, "0"));
                hashMap.put(str, parseInt);
                return parseInt;
            } catch (Exception unused) {
                // A non-numeric stored string ends up here and is not cached, so every later call
                // reads and parses it again.
                return 0;
            }
        }
        return ((Integer) hashMap.get(str)).intValue();
    }

    public static String getString(String str, App app) {
        SharedPreferences sharedPreferences = app.getSharedPreferences("IDFU.data", Context.MODE_PRIVATE);
        prefs = sharedPreferences;
        try {
            return sharedPreferences.getString(str, "");
        } catch (Exception unused) {
            return "";
        }
    }

    public static void putString(Context context, String str, String str2) {
        // If getString has not run yet, the same file is opened here so the editor has a target.
        if (prefs == null) {
            prefs = context.getSharedPreferences("IDFU.data", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(str, str2);
        // commit writes synchronously. putString leaves the integer cache alone, so getInt keeps
        // returning any value it cached earlier for the same key.
        edit.commit();
    }
}
