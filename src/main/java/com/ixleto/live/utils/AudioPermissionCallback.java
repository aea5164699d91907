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

public final class AudioPermissionCallback implements PermissionUtils.FullCallback {
    public final List $requestPermissions;
    public final kotlin.jvm.functions.Function0 $onDeniedAction;
    public final kotlin.jvm.functions.Function0 $onGrantedAction;
    public final Context $context;

    public AudioPermissionCallback(List $requestPermissions, kotlin.jvm.functions.Function0 $onDeniedAction, kotlin.jvm.functions.Function0 $onGrantedAction, Context $context) {
        this.$requestPermissions = $requestPermissions;
        this.$onDeniedAction = $onDeniedAction;
        this.$onGrantedAction = $onGrantedAction;
        this.$context = $context;
    }

    @Override
    public final void onDenied(List deniedForever, List denied) {
        Intrinsics.checkNotNullParameter(deniedForever, "deniedForever");
        Intrinsics.checkNotNullParameter(denied, "denied");
        // Launches the denied-side coroutine on the main scope first, then runs the caller's
        // denied action, then shows the settings prompt.
        io.grpc.alts.internal.d0_2.u(CoroutineScopeManager.getMainScope2(), null, null, new StartLiveProxy$permissionAudio$2$onDenied$1(null), 3);
        this.$onDeniedAction.invoke();
        Context context = this.$context;
        Intrinsics.checkNotNullParameter(context, "context");
        PopupInfo popupOptions = new PopupInfo();
        // A persistent dialog so the go-to-settings prompt isn't dropped while it is hidden.
        popupOptions.persistent = true;
        String title = StringUtils.getString(R.string.authorization_prompts);
        Intrinsics.checkNotNullExpressionValue(title, "getString(string.authorization_prompts)");
        String content = StringUtils.getString(R.string.prompts_please_open);
        String sureText = StringUtils.getString(R.string.go_to_settings);
        StartLiveProxy$showSureDetailDialog$1 onSure = new StartLiveProxy$showSureDetailDialog$1(context);
        BasePopupView dialog = new CommonSureDetailDialog(context, title, content, sureText, onSure, 16);
        dialog.popupInfo = popupOptions;
        dialog.show();
    }

    @Override
    public final void onGranted(List granted) {
        Intrinsics.checkNotNullParameter(granted, "granted");
        // A partial grant counts as denied: the granted action runs only if every requested
        // permission came back granted.
        if (this.$requestPermissions.size() != granted.size()) {
            this.$onDeniedAction.invoke();
        } else {
            this.$onGrantedAction.invoke();
        }
    }
}
