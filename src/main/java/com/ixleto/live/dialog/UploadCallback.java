package com.ixleto.live.dialog;

import androidx.core.os.BundleKt;

import tracking.AnalyticsLogger;

import com.blankj.utilcode.util.StringUtils;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.ixleto.live.common.network.BaseViewModelExtKt;
import com.ixleto.live.common.util.LogExt;
import com.ixleto.live.resp.go_resp.InfoModifyBean;
import com.ixleto.live.translation.R;
import com.ixleto.live.ui.user.InfoUserActivity;
import com.ixleto.live.viewmodel.InfoUserViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;

import toast.ToastUtils;

import ui.callback.JsCallback;

/**
 * One upload callback serves several targets, and kind decides which. Kind 0 needs a
 * RoomBackgroundUpLoadDialog, kind 1 an InfoUserActivity, and any other kind a Function1 that
 * receives the url.
 */
public final class UploadCallback implements JsCallback {
    public final int kind;
    public final Object target;

    public UploadCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onUploadSuccess(String url) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                RoomBackgroundUpLoadDialog roomBackgroundUpLoadDialog = (RoomBackgroundUpLoadDialog) target;
                String string = StringUtils.getString(R.string.upload_succee);
                // The success tip is shown as soon as the upload ends, before the request that
                // saves the background at its position is sent.
                roomBackgroundUpLoadDialog.updateTips(4, string);
                int position = roomBackgroundUpLoadDialog.partyBackground.getPosition();
                RoomBackgroundUpLoadDialog$upLoadBackground$1 requestBlock = new RoomBackgroundUpLoadDialog$upLoadBackground$1(position, url, null);
                RoomBackgroundUpLoadDialog$upLoadBackground$2 onSuccess = new RoomBackgroundUpLoadDialog$upLoadBackground$2(roomBackgroundUpLoadDialog);
                RoomBackgroundUpLoadDialog$upLoadBackground$3 onError = new RoomBackgroundUpLoadDialog$upLoadBackground$3(roomBackgroundUpLoadDialog);
                BaseViewModelExtKt.request(roomBackgroundUpLoadDialog.viewModel, requestBlock, onSuccess, onError);
                return;
            case 1:
                ((InfoUserViewModel) ((InfoUserActivity) target).getViewModel()).infoUpData(new InfoModifyBean(null, null, url, null, null, null, null, null, null, null, null, 2043, null));
                return;
            default:
                ((Function1) target).invoke(url);
                return;
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                LogExt.logThrowable("--net", throwable);
                RoomBackgroundUpLoadDialog roomBackgroundUpLoadDialog = (RoomBackgroundUpLoadDialog) target;
                String string = StringUtils.getString(R.string.photo_not_good_please_change);
                roomBackgroundUpLoadDialog.updateTips(3, string);
                // The toast shows the throwable's own message, which may be null.
                ToastUtils.show(throwable.getMessage());
                return;
            case 1:
                LogExt.logThrowable("--net", throwable);
                InfoUserActivity.onUploadFailed((InfoUserActivity) target);
                return;
            default:
                LogExt.logThrowable("--net", throwable);
                // In the default kind a failure is only logged, to the log and to Firebase
                // Analytics as screenshot_error, and the Function1 is never called.
                AnalyticsLogger.logEvent(AnalyticsKt.getAnalytics(Firebase.INSTANCE), "screenshot_error", BundleKt.bundleOf(new Pair("errorMessage", throwable.getMessage())));
                return;
        }
    }
}
