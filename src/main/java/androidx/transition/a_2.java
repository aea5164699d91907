/*
 * Static helpers, each making one platform call: setting or clearing the notification delegate,
 * turning off bar contrast enforcement, building audio playback capture settings, and binding a
 * service with an Executor.
 */
package androidx.transition;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;
import android.view.Window;

import java.util.concurrent.Executor;

public abstract class a_2 {

    public static void A(NotificationManager obj) {
        // Passing null clears the delegate that l sets.
        obj.setNotificationDelegate(null);
    }

    public static void B(Window obj) {
        obj.setStatusBarContrastEnforced(false);
    }

    public static AudioPlaybackCaptureConfiguration.Builder D(AudioPlaybackCaptureConfiguration.Builder builder) {
        // Each addMatchingUsage helper returns its builder for chaining; D, e and z differ only in
        // the usage value added.
        return builder.addMatchingUsage(0);
    }

    public static AudioPlaybackCaptureConfiguration.Builder e(AudioPlaybackCaptureConfiguration.Builder builder) {
        return builder.addMatchingUsage(1);
    }

    public static void l(NotificationManager obj) {
        obj.setNotificationDelegate("com.google.android.gms");
    }

    public static void m(AudioRecord.Builder builder, AudioPlaybackCaptureConfiguration obj) {
        builder.setAudioPlaybackCaptureConfig(obj);
    }

    public static void q(Window obj) {
        obj.setNavigationBarContrastEnforced(false);
    }

    public static boolean x(Context obj, Intent serviceIntent, ServiceConnection serviceConnection, int flags, Executor executor) {
        // Arguments arrive as intent, connection, flags, executor, but the platform overload takes
        // intent, flags, executor, connection, so they are reordered here.
        return obj.bindService(serviceIntent, flags, executor, serviceConnection);
    }

    public static AudioPlaybackCaptureConfiguration.Builder z(AudioPlaybackCaptureConfiguration.Builder builder) {
        return builder.addMatchingUsage(14);
    }
}
