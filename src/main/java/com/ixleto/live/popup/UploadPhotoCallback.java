/*
 * Handles the result of a room cover photo upload for SetRoomCoverPopup. On failure it sets the
 * popup's upload state to 3 with a localized message and toasts the error text. On success it
 * starts a coroutine in the popup's lifecycle scope with the local path and sets state 2 with an
 * upload-success message. It then sends the returned URL through the view model's request helper,
 * with separate success and error handlers.
 */
package com.ixleto.live.popup;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.StringUtils;
import com.ixleto.live.common.network.BaseViewModelExtKt;
import com.ixleto.live.translation.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import toast.ToastUtils;

import ui.callback.JsCallback;

public final class UploadPhotoCallback implements JsCallback {
    public final SetRoomCoverPopup popup;
    public final String path;

    public UploadPhotoCallback(SetRoomCoverPopup popup, String path) {
        this.popup = popup;
        this.path = path;
    }

    @Override // callback.JsCallback
    public void onFailure(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        String string = StringUtils.getString(R.string.photo_not_good_please_change);
        Intrinsics.checkNotNullExpressionValue(string, "getString(string.photo_not_good_please_change)");
        SetRoomCoverPopup.Companion companion = SetRoomCoverPopup.companion;
        this.popup.setUploadState(3, string);
        // The toast shows the throwable's own message, which can be null, not the localized string
        // given to the upload state.
        String message = t.getMessage();
        ToastUtils.show(message);
    }

    @Override // callback.JsCallback
    public void onSuccess(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        SetRoomCoverPopup setRoomCoverPopup = this.popup;
        // The coroutine is launched, not awaited, so its work may still be running when the state
        // change and request below are made; it is tied to the popup's lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(setRoomCoverPopup), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetRoomCoverPopup$uploadPhoto$1$onSuccess$1(setRoomCoverPopup, this.path, null));
        String string = StringUtils.getString(R.string.upload_succee);
        Intrinsics.checkNotNullExpressionValue(string, "getString(string.upload_succee)");
        SetRoomCoverPopup.Companion companion = SetRoomCoverPopup.companion;
        setRoomCoverPopup.setUploadState(2, string);
        SetRoomCoverPopup$uploadPhoto$1$onSuccess$2 requestBlock = new SetRoomCoverPopup$uploadPhoto$1$onSuccess$2(setRoomCoverPopup, url, null);
        SetRoomCoverPopup$uploadPhoto$1$onSuccess$3 onRequestSuccess = new SetRoomCoverPopup$uploadPhoto$1$onSuccess$3(setRoomCoverPopup);
        SetRoomCoverPopup$uploadPhoto$1$onSuccess$4 onRequestError = new SetRoomCoverPopup$uploadPhoto$1$onSuccess$4(setRoomCoverPopup);
        // Only the uploaded URL goes to this request; the local path goes only to the launched
        // coroutine.
        BaseViewModelExtKt.request(setRoomCoverPopup.viewModel, requestBlock, onRequestSuccess, onRequestError);
    }

}
