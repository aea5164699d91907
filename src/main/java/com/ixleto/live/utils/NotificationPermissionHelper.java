/*
 * Notification helpers. One checks whether the app can show notifications, one reads the user's
 * notice switches, and one opens the system page where notifications are turned on. The two checks
 * only read state and never prompt the user.
 */
package com.ixleto.live.utils;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.PermissionUtils;

import account.UserSession;

import toast.ToastUtils;

public abstract class NotificationPermissionHelper {

    public static boolean areNotificationsEnabled2(Context context
    ) {
        // An app-wide block wins over any channel state.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return false;
        }

        // 8.0+ 判断通知通道（不弹框，只判断）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 a single channel can be muted on its own, so the channel that
            // PlatformHelper looks up is checked as well.
            Object serviceObj = context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationManager notificationManager = null;

            if (serviceObj instanceof NotificationManager) {
                notificationManager = (NotificationManager) serviceObj;
            }

            if (notificationManager == null) return false;

            NotificationChannel channel = PlatformHelper.getNotificationChannel(notificationManager);
            // A missing channel is not treated as muted and falls through to true. An existing
            // channel counts as enabled at any importance above NONE.
            if (channel != null) {
                return channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
            }
        }

        return true;
    }

    /**
     * 任一通知开关未被明确关闭（设置为 null 或开关不为 0）即返回 true
     */
    public static boolean isAnyNoticeEnabled() {
        boolean openNotification=false;
        // A missing setting counts as enabled; only an explicit 0 counts as off.
        openNotification=UserSession.getUser().getSetting()==null||UserSession.getUser().getSetting().getLiveNotice()!=0;
        // Checks run in the order live, chat, call and stop at the first enabled one. False needs
        // a non-null setting with all three switches at 0.
        if(openNotification) return openNotification;
        openNotification=UserSession.getUser().getSetting()==null||UserSession.getUser().getSetting().getChatNotice()!=0;
        if(openNotification) return openNotification;
        openNotification=UserSession.getUser().getSetting()==null||UserSession.getUser().getSetting().getCallNotice()!=0;
        return openNotification;
    }
    public static void openNotificationSettings(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Activity target=activity;
            // This instanceof only rejects null, so a null activity does nothing on API 26 and
            // above.
            if (target instanceof Activity){
                try{
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, target.getPackageName());
                        // The result returns to the activity's onActivityResult under request code
                        // 1091. If no settings screen can start, a toast asks the user to open the
                        // settings page themselves.
                        target.startActivityForResult(intent,1091);
                }catch (Exception e){
                    ToastUtils.show("无法打开设置页面，请您去设置页面自行设置");
                }
            }
        } else {
            // The per-app notification settings action needs API 26, so older devices get the
            // app's details page instead.
            PermissionUtils.launchAppDetailsSettings();
        }
    }
}
