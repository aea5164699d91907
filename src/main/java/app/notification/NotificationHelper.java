/*
 * Thin static wrappers over Android notification-channel, job-scheduler and configuration calls;
 * each one forwards its arguments to a single platform method. Every channel created here gets the
 * same fixed user-visible name, whatever its id. NotificationChannel, JobWorkItem and
 * Configuration.colorMode need API level 26 or higher.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;

public abstract class NotificationHelper {
    public static NotificationChannel createNotificationChannel(String channelId, int importance) {
        return new NotificationChannel(channelId, "com.luck.picture.lib", importance);
    }

    public static void canBypassDnd(NotificationChannel channel) {
        channel.canBypassDnd();
    }

    public static void setBypassDnd(NotificationChannel channel) {
        channel.setBypassDnd(true);
    }

    public static void setLockscreenPrivate(NotificationChannel channel) {
        // With private visibility, the notification shows on a secure lock screen with its
        // sensitive content hidden.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    }

    public static void setLightColorBlue(NotificationChannel channel) {
        channel.setLightColor(Color.BLUE);
    }

    public static JobWorkItem createJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static void enqueueJob(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        // enqueue adds the work item to a pending job with the same id, or schedules jobInfo if no
        // such job is pending.
        jobScheduler.enqueue(jobInfo, jobWorkItem);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }
}
