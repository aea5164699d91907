package com.ixleto.live.utils;

import android.content.Context;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.ixleto.live.common.manager.CoroutineScopeManager;
import com.ixleto.live.dialog.common.CommonSureDetailDialog;
import com.ixleto.live.translation.R;
import com.lxj.xpopup.core.PopupInfo;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPermissionCallback implements PermissionUtils.FullCallback {
    public final List $requestPermissions;
    public final kotlin.jvm.functions.Function0 $onDeniedAction;
    public final kotlin.jvm.functions.Function0 $onGrantedAction;
    public final Context $context;

    public VideoPermissionCallback(List $requestPermissions, kotlin.jvm.functions.Function0 $onDeniedAction, kotlin.jvm.functions.Function0 $onGrantedAction, Context $context) {
        this.$requestPermissions = $requestPermissions;
        this.$onDeniedAction = $onDeniedAction;
        this.$onGrantedAction = $onGrantedAction;
        this.$context = $context;
    }

    @Override
    public final void onDenied(List deniedForever, List denied) {
        Intrinsics.checkNotNullParameter(deniedForever, "deniedForever");
        Intrinsics.checkNotNullParameter(denied, "denied");
        // Same flow as AudioPermissionCallback, but uses the video-permission coroutine on the
        // main scope.
        // R8 also launched a main-scope coroutine here (permissionVideo onDenied) that is not in the
        // tree; its work is unknown, so nothing is launched.
        this.$onDeniedAction.invoke();
        Context context = this.$context;
        Intrinsics.checkNotNullParameter(context, "context");
        PopupInfo popupOptions = new PopupInfo();
        // The prompt is destroyed when dismissed; a later denial builds a new one.
        popupOptions.isDestroyOnDismiss = true;
        String title = StringUtils.getString(R.string.authorization_prompts);
        Intrinsics.checkNotNullExpressionValue(title, "getString(string.authorization_prompts)");
        String content = StringUtils.getString(R.string.prompts_please_open);
        String sureText = StringUtils.getString(R.string.go_to_settings);
        kotlin.jvm.functions.Function0 onSure = () -> {
            // "Go to settings" opens this app's details page in the system settings.
            PermissionUtils.launchAppDetailsSettings();
            return kotlin.Unit.INSTANCE;
        };
        BasePopupView dialog = new CommonSureDetailDialog(context, title, content, sureText, onSure);
        dialog.popupInfo = popupOptions;
        dialog.show();
    }

    @Override
    public final void onGranted(List granted) {
        Intrinsics.checkNotNullParameter(granted, "granted");
        // Any permission missing from granted sends the flow to the denied action rather than the
        // granted one.
        if (this.$requestPermissions.size() != granted.size()) {
            this.$onDeniedAction.invoke();
        } else {
            this.$onGrantedAction.invoke();
        }
    }
}
