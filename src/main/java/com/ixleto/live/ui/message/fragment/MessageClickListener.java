/*
 * Runs one of three click actions chosen by the mode given at construction. Mode 0 runs the
 * stranger fragment's click callback, mode 1 clears the stranger unread count through the session
 * fragment's view model, and any other mode runs the single-chat fragment's pending action. Each
 * branch casts the fragment to the type it expects, so a mode paired with the wrong fragment
 * throws ClassCastException.
 */
package com.ixleto.live.ui.message.fragment;

import android.view.View;

import com.ixleto.live.common.mvvm.base2.BaseVbFragment;
import com.ixleto.live.common.mvvm.fragment.BaseVmFragment;
import com.ixleto.live.viewmodel.message.MessageSessionViewModel;

public final class MessageClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseVbFragment fragment;

    public MessageClickListener(BaseVbFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        BaseVbFragment baseFragment = this.fragment;
        switch (mode) {
            case 0:
                MessageStrangerFragment fragment = (MessageStrangerFragment) baseFragment;
                kotlin.jvm.functions.Function0 onClickListener = fragment.getClickListener();
                // With no callback set, the click is ignored.
                if (onClickListener != null)
                    onClickListener.invoke();
                break;
            case 1:
                MessageStrangerFragment fragment2 = (MessageStrangerFragment) baseFragment;
                BaseVmFragment sessionFragment = fragment2.getSessionFragment().getValue();
                // The view model is only reached once the session fragment reports it has been
                // created; before that the click does nothing.
                if (sessionFragment.isCreated())
                    ((MessageSessionViewModel) sessionFragment.getViewModel()).clearStrangerUnreadCount();
                break;
            default:
                MessageSingleFragment messageSingleFragment = (MessageSingleFragment) baseFragment;
                kotlin.jvm.functions.Function0 function0 = messageSingleFragment.getPendingAction();
                if (function0 != null)
                    function0.invoke();
                break;
        }
    }
}
