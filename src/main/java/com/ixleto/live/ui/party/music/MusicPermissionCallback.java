/*
 * Handles the result of a PermissionUtils permission request made for adding music, and calls back
 * into the caller through two Function0 hooks. On denial it launches a coroutine on the shared
 * main scope, runs onFailure, then shows a confirm dialog titled with the authorization prompt
 * whose confirm action is built from the stored context. On a grant it runs onSuccess only when
 * the granted list is as long as musicList, and otherwise runs onFailure. Each result invokes
 * onFailure or onSuccess, never both.
 */
package com.ixleto.live.ui.party.music;

import android.content.Context;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ixleto.live.common.manager.CoroutineScopeManager;
import com.ixleto.live.dialog.common.CommonSureDetailDialog;
import com.ixleto.live.translation.R;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.List;

import com.lxj.xpopup.core.PopupInfo;
import kotlin.jvm.internal.Intrinsics;

public final class MusicPermissionCallback implements PermissionUtils.FullCallback {
    /**
     * Only its size is read, compared with the size of the granted list; its elements are never
     * looked at here.
     */
    public final List musicList;
    public final kotlin.jvm.functions.Function0 onFailure;
    public final kotlin.jvm.functions.Function0 onSuccess;
    public final AddMusicFragment fragment;
    public final Context context;

    public MusicPermissionCallback(List musicList, kotlin.jvm.functions.Function0 onFailure, kotlin.jvm.functions.Function0 onSuccess, AddMusicFragment addMusicFragment, Context context) {
        this.musicList = musicList;
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
        this.fragment = addMusicFragment;
        this.context = context;
    }

    @Override
    public final void onDenied(List deniedForever, List denied) {
        Intrinsics.checkNotNullParameter(deniedForever, "deniedForever");
        Intrinsics.checkNotNullParameter(denied, "denied");
        CoroutineScopeManager.INSTANCE.getClass();
        // launch returns at once, so onFailure and the dialog below run without waiting for this
        // coroutine to finish.
        BuildersKt.launch(CoroutineScopeManager.getMainScope2(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddMusicFragment$permissionStorage$2$onDenied$1(null));
        this.onFailure.invoke();
        String title = StringUtils.getString(R.string.authorization_prompts);
        Intrinsics.checkNotNullExpressionValue(title, "getString(string.authorization_prompts)");
        String content = StringUtils.getString(R.string.prompts_please_open);
        String confirmText = StringUtils.getString(R.string.go_to_settings);
        Context context = this.context;
        PopupInfo popupOptions = new PopupInfo();
        popupOptions.enabled = true;
        AddMusicFragment$showSureDetailDialog$1 onConfirm = new AddMusicFragment$showSureDetailDialog$1(context);
        CommonSureDetailDialog commonSureDetailDialog = new CommonSureDetailDialog(context, title, content, confirmText, onConfirm, 16);
        commonSureDetailDialog.popupInfo = popupOptions;
        commonSureDetailDialog.show();
    }

    @Override
    public final void onGranted(List granted) {
        Intrinsics.checkNotNullParameter(granted, "granted");
        // Only counts are compared, not which items were granted. Example: two entries in
        // musicList and two granted gives onSuccess, while one granted out of two gives onFailure.
        if (this.musicList.size() != granted.size()) {
            this.onFailure.invoke();
        } else {
            this.onSuccess.invoke();
        }
    }
}
