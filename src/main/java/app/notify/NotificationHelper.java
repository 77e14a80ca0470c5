/*
 * Static wrappers that build notification channels and channel groups, set channel lights,
 * vibration and sound, fetch the sRGB color space and clear color fields on BitmapFactory.Options.
 * Each method makes one platform call, and all of these APIs need Android 8.0 or later.
 */
package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.net.Uri;

public abstract class NotificationHelper {

    public static NotificationChannel createRestoredChannel() {
        // Fixed id with low importance, so restored notifications appear without a sound.
        return new NotificationChannel("restored_OS_notifications", "Restored", NotificationManager.IMPORTANCE_LOW);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    /**
     * Importance comes first here but last in the NotificationChannel constructor.
     */
    public static NotificationChannel createChannel(int importance, String channelId, String channelName) {
        return new NotificationChannel(channelId, channelName, importance);
    }

    public static NotificationChannelGroup createChannelGroup(String channelGroupId, String channelGroupName) {
        return new NotificationChannelGroup(channelGroupId, channelGroupName);
    }

    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static void silenceChannel(NotificationChannel channel) {
        // A null sound uri removes the channel's sound; passing null attributes as well drops any
        // custom audio attributes.
        channel.setSound(null, null);
    }

    public static void setChannelSound(NotificationChannel channel, Uri sound) {
        channel.setSound(sound, null);
    }

    /**
     * Clearing the preferred color space leaves the choice of color space to the decoder.
     */
    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    /**
     * Resets the decoded config output so an earlier decode's value does not linger when the
     * options are reused.
     */
    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clearColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static NotificationChannel createFallbackChannel() {
        // Fixed id with default importance.
        return new NotificationChannel("fcm_fallback_notification_channel", "Miscellaneous", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
