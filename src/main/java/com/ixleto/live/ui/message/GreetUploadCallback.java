/*
 * Continues a greeting upload once an upload step reports back through JsCallback. On success the
 * returned string and the current text of the message field are sent to the view model, either as
 * a new greeting or as an update carrying the activity's greetId; on failure the error is logged,
 * shown as a toast and the view model's dialog is dismissed.
 */
package com.ixleto.live.ui.message;

import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel;
import com.ixleto.live.common.util.LogExt;
import com.ixleto.live.resp.go_resp.UploadGreetBean;

import ui.callback.JsCallback;

import toast.ToastUtils;

public final class GreetUploadCallback implements JsCallback {
    public final MessageUploadGreetActivity activity;
    // 0 uploads a new greeting, anything else updates an existing one
    public final int variant;

    public GreetUploadCallback(MessageUploadGreetActivity messageUploadGreetActivity, int i) {
        this.variant = i;
        this.activity = messageUploadGreetActivity;
    }

    @Override
    public final void onFailure(Throwable th) {
        int i = this.variant;
        MessageUploadGreetActivity messageUploadGreetActivity = this.activity;
        switch (i) {
            case 0:
                LogExt.logThrowable("--net", th);
                // Both variants fail the same way, and the screen is not finished here.
                ToastUtils.show(th.getMessage());
                BaseViewModel.Companion.dismissDialog(messageUploadGreetActivity.getViewModel());
                return;
            default:
                LogExt.logThrowable("--net", th);
                ToastUtils.show(th.getMessage());
                BaseViewModel.Companion.dismissDialog(messageUploadGreetActivity.getViewModel());
                return;
        }
    }

    @Override
    public final void onSuccess(String string) {
        int i = this.variant;
        MessageUploadGreetActivity messageUploadGreetActivity = this.activity;
        switch (i) {
            case 0:
                // String.valueOf turns a null editor text into the text "null"; the greeting id
                // stays null because this is a new upload.
                messageUploadGreetActivity.getViewModel().uploadGreet(new UploadGreetBean(string, String.valueOf(messageUploadGreetActivity.getBinding().etMessage.getText()), null));
                return;
            default:
                messageUploadGreetActivity.getViewModel().putGreet(new UploadGreetBean(string, String.valueOf(messageUploadGreetActivity.getBinding().etMessage.getText()), Integer.valueOf(messageUploadGreetActivity.getGreetId())));
                return;
        }
    }
}
