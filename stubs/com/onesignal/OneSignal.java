// Stand-in for the OneSignal SDK (not served here): no push service.
package com.onesignal;

import android.content.Context;

import com.onesignal.debug.LogLevel;

import kotlin.coroutines.Continuation;

public final class OneSignal {
    static final Debug DEBUG = new Debug();
    static final Notifications NOTIFICATIONS = new Notifications();

    public static Debug getDebug() { return DEBUG; }

    public static Notifications getNotifications() { return NOTIFICATIONS; }

    // nothing to connect to here
    public static void initWithContext(Context context, String appId) {}

    public static final class Debug {
        public LogLevel logLevel = LogLevel.WARN;

        public void setLogLevel(LogLevel logLevel) { this.logLevel = logLevel; }
    }

    public static final class Notifications {
        // a suspend function seen from Java: answers at once (not granted), so nothing is resumed
        public Object requestPermission(boolean fallbackToSettings, Continuation<? super Boolean> continuation) {
            return Boolean.FALSE;
        }
    }
}
