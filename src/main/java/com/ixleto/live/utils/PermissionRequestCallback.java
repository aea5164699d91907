/*
 * Turns a PermissionUtils request result into one of two callbacks, or a trip to notification
 * settings. A grant counts as success only when every requested permission was granted. A denial
 * either opens settings or reports failure.
 */
package com.ixleto.live.utils;

import android.app.Activity;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class PermissionRequestCallback implements PermissionUtils.FullCallback {
    public final List permissions;
    public final Function0 onFailure;
    public final Function0 onSuccess;
    public final Activity activity;
    public final boolean openSettingsIfDenied;

    public PermissionRequestCallback(List permissions,
                                   Function0 onFailure,
                                   Function0 onSuccess,
                                   FragmentActivity activity,
                                   boolean openSettingsIfDenied) {
        this.permissions = permissions;
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
        this.activity = activity;
        this.openSettingsIfDenied = openSettingsIfDenied;
    }

    @Override
    public void onGranted(List granted) {
        // 权限通过
        if (permissions.size() != granted.size()) {
            onFailure.invoke();
            return;
        }
        onSuccess.invoke();
    }

    @Override
    public void onDenied(List deniedForever, List denied) {
        // 判断是否需要打开通知设置（跳转设置需要判断是否弹出过授权弹窗）
        boolean hasRequested = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String notificationPermission = "android.permission.POST_NOTIFICATIONS";
            // The rationale check always targets POST_NOTIFICATIONS, whatever permissions were
            // requested; below API 23 hasRequested stays false.
            hasRequested = ActivityCompat.shouldShowRequestPermissionRationale(activity, notificationPermission);
        }
        // Settings open only when openSettingsIfDenied is true and no rationale is due; all other
        // cases report failure.
        if(openSettingsIfDenied && !hasRequested){
            // When settings open, this callback calls neither onSuccess nor onFailure.
            NotificationPermissionHelper.openNotificationSettings(activity);
        }else {
            onFailure.invoke();

        }
    }
}
