/*
 * Reacts to view model results for two activities by variant, ignoring the emitted value itself.
 * Variants 0 and 2 toast the greet upload success string and finish, variant 1 finishes silently,
 * and any other variant asks the chat price screen's view model to fetch the call price again.
 */
package com.ixleto.live.ui.message;

import androidx.lifecycle.Observer;

import com.ixleto.live.common.mvvm.base2.BaseVbActivity;
import com.ixleto.live.translation.R;
import com.ixleto.live.ui.me.MyChatPriceActivity;

import toast.ToastUtils;

public final class MessageResultObserver implements Observer {
    public final BaseVbActivity activity;
    // 0 to 2 belong to the greet upload screen, anything else to the chat price screen
    public final int variant;

    public MessageResultObserver(BaseVbActivity baseVbActivity, int i) {
        this.variant = i;
        this.activity = baseVbActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.variant;
        BaseVbActivity baseVbActivity = this.activity;
        switch (i) {
            case 0:
                // The cast assumes the observer was built with a MessageUploadGreetActivity; any
                // other activity here throws ClassCastException.
                MessageUploadGreetActivity messageUploadGreetActivity = (MessageUploadGreetActivity)baseVbActivity;
                ToastUtils.show(messageUploadGreetActivity.getString(R.string.message_greet_upload_success));
                messageUploadGreetActivity.finish();
                return;
            case 1:
                MessageUploadGreetActivity messageUploadGreetActivity2 = (MessageUploadGreetActivity)baseVbActivity;
                messageUploadGreetActivity2.finish();
                return;
            case 2:
                MessageUploadGreetActivity messageUploadGreetActivity3 = (MessageUploadGreetActivity)baseVbActivity;
                ToastUtils.show(messageUploadGreetActivity3.getString(R.string.message_greet_upload_success));
                messageUploadGreetActivity3.finish();
                return;
            default:
                MyChatPriceActivity myChatPriceActivity = (MyChatPriceActivity)baseVbActivity;
                // The changed value is not used; the call price is requested again from the view
                // model instead.
                myChatPriceActivity.getViewModel().getCallPrice();
                return;
        }
    }
}
