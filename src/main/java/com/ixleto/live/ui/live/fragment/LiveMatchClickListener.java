/*
 * One click listener type serves three LiveMatchFragment controls, its action code fixing which: 0
 * opens the host's profile popup, 1 shows the message-session dialog and any other code opens the
 * video "more" menu.
 */
package com.ixleto.live.ui.live.fragment;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.ixleto.live.popup.GlobalPopupManager;
import com.ixleto.live.ui.live.proxy.LiveMoreProxy;
import com.ixleto.live.ui.message.fragment.dialog.MessageSessionDialogFragment;
import com.ixleto.live.ui.message.fragment.dialog.ReusableDialogFragment;

public final class LiveMatchClickListener implements View.OnClickListener {
    public final int action;
    public final LiveMatchFragment fragment;

    public LiveMatchClickListener(LiveMatchFragment liveMatchFragment, int action) {
        this.action = action;
        this.fragment = liveMatchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int action = this.action;
        LiveMatchFragment liveMatchFragment = this.fragment;
        switch (action) {
            case 0:
                // The user, live and room IDs all come from the fragment's live info at click
                // time, so any change to it between clicks is picked up.
                long userId = liveMatchFragment.getLiveInfo().getUserId();
                Context context = liveMatchFragment.requireContext();
                GlobalPopupManager.showUserProfilePopup(context, liveMatchFragment, liveMatchFragment.getMViewModel(), userId, liveMatchFragment.getLiveInfo().getLiveId(), null, false, liveMatchFragment.getLiveInfo().getRoomId(), null, null, null, null, null, null, 32448);
                break;
            case 1:
                // The dialog comes from the fragment's delegate and is shown on the child fragment
                // manager under MessageSessionDialogFragment's tag.
                ReusableDialogFragment reusableDialogFragment = (MessageSessionDialogFragment) liveMatchFragment.messageSessionDialogDelegate.getValue();
                FragmentManager childFragmentManager = liveMatchFragment.getChildFragmentManager();
                reusableDialogFragment.show(childFragmentManager, MessageSessionDialogFragment.Companion.getFRAGMENT_TAG());
                break;
            // Every code other than 0 and 1 lands here.
            default:
                long liveId = liveMatchFragment.getLiveInfo().getLiveId();
                LiveMoreProxy liveMoreProxy = (LiveMoreProxy) liveMatchFragment.moreProxyDelegate.getValue();
                Long valueOf = Long.valueOf(liveId);
                String roomId = liveMatchFragment.getLiveInfo().getRoomId();
                // The callback object wraps the fragment so the menu can call back into it; the
                // live ID is boxed because showVideoMore takes a Long object.
                LiveMatchFragment$initListener$1$5$1$1 liveMatchFragment$initListener$1$5$1$1 = new LiveMatchFragment$initListener$1$5$1$1(liveMatchFragment);
                LiveMoreProxy.showVideoMore$default(liveMoreProxy, 1, null, null, valueOf, null, roomId, false, null, null, null, null, liveMatchFragment$initListener$1$5$1$1, null, null, null, null, null, 128982);
                break;
        }
    }
}
