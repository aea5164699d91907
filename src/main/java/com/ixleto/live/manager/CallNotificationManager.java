/*
 * Shows a single ongoing notification for an incoming call and restarts a coroutine timer each
 * time it does so. Every call reuses one notification id and one shared static timer job. As a
 * result, a newer call replaces both the older notification and the older timer. The channel id,
 * icon bitmap and id are fixed once, when the class is loaded.
 */
package com.ixleto.live.manager;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ixleto.live.App;
import com.ixleto.live.R;
import com.ixleto.live.common.manager.CoroutineScopeManager;
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public abstract class CallNotificationManager {
    /**
     * Handle to the running timer coroutine; it is shared across calls and holds at most one live
     * job, because each show cancels the previous one first.
     */
    public static Job timerJob;
    /**
     * The channel id is the app's package name with a fixed suffix, so each installed package gets
     * its own channel name.
     */
    public static final String CALL_CHANNEL_ID = android.support.v4.media.StringConcat.concat(AppUtils.getAppPackageName(), "_call_channel_001");
    public static final int NOTIFICATION_ID;
    public static final Bitmap LARGE_ICON;

    static {
        NOTIFICATION_ID = 1024;
        // The icon is decoded once at class load; this needs App.Companion.getInstance() to be
        // ready before the class is first touched.
        LARGE_ICON = BitmapFactory.decodeResource(App.Companion.getInstance().getResources(), R.mipmap.ic_launcher);
    }

    public static void showCallNotification(CallSignalingMessage callSignalingMessage) {
        App.Companion companion = App.Companion;
        NotificationManagerCompat notificationManagerCompatFrom = NotificationManagerCompat.from(companion.getInstance());
        Intrinsics.checkNotNullExpressionValue(notificationManagerCompatFrom, "from(App.instance)");
        int i = NOTIFICATION_ID;
        // Any earlier call notification is cancelled before posting, so only one call notification
        // stays visible under id 1024.
        notificationManagerCompatFrom.cancel(i);
        Intent launchIntentForPackage = companion.getInstance().getPackageManager().getLaunchIntentForPackage(AppUtils.getAppPackageName());
        if (launchIntentForPackage != null) {
            launchIntentForPackage.setFlags(805306368);
        } else {
            launchIntentForPackage = null;
        }
        // With no launch intent the PendingIntent is built from null; tapping the notification is
        // meant to open the app's launcher activity.
        PendingIntent activity = PendingIntent.getActivity(companion.getInstance(), 0, launchIntentForPackage, 67108864);
        // Title is the localized call string and the text is the caller's nickname; String.valueOf
        // turns a null nickname into the text "null". The notification is ongoing, so it cannot be
        // swiped away, and tapping it removes it.
        NotificationCompat.Builder builderSetAutoCancel = new NotificationCompat.Builder(companion.getInstance(), CALL_CHANNEL_ID).setSmallIcon(R.mipmap.ic_launcher).setLargeIcon(LARGE_ICON).setContentTitle(StringUtils.getString(com.ixleto.live.translation.R.string.call_string)).setContentText(String.valueOf(callSignalingMessage.getNickname())).setPriority(0).setContentIntent(activity).setOngoing(true).setAutoCancel(true);
        Intrinsics.checkNotNullExpressionValue(builderSetAutoCancel, "Builder(App.instance, CA\u2026     .setAutoCancel(true)");
        notificationManagerCompatFrom.notify(i, builderSetAutoCancel.build());
        // The old timer is cancelled and cleared before a new one is launched on the main scope.
        // For example, a second call arriving while the first timer runs stops that timer and
        // starts a fresh one.
        Job job = timerJob;
        if (job != null) {
            job.cancel(null);
        }
        timerJob = null;
        CoroutineScopeManager.INSTANCE.getClass();
        timerJob = BuildersKt.launch(CoroutineScopeManager.getMainScope2(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> StartTimeKt.startTime(scope, c));
    }
}
