/*
 * One click listener type for five LiveVideoFragment controls; the action code picks between the
 * host's user card, the more menu, text input, following the live and the message-session dialog.
 */
package com.ixleto.live.ui.live.fragment;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.ixleto.live.databinding.FragmentJustLiveBinding;
import com.ixleto.live.ui.message.fragment.dialog.MessageSessionDialogFragment;
import com.ixleto.live.ui.message.fragment.dialog.ReusableDialogFragment;
import com.ixleto.live.viewmodel.live.LiveVideoViewModel;

public final class LiveVideoClickListener implements View.OnClickListener {
    public final int action;
    public final LiveVideoFragment fragment;

    public LiveVideoClickListener(LiveVideoFragment liveVideoFragment, int action) {
        this.action = action;
        this.fragment = liveVideoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int action = this.action;
        LiveVideoFragment liveVideoFragment = this.fragment;
        switch (action) {
            case 0:
                // The user ID comes from getLiveInfo at click time; null and 6 fill the remaining
                // showUserCard arguments.
                LiveVideoFragment.showUserCard(liveVideoFragment, liveVideoFragment.getLiveInfo().getUserId(), null, 6);
                break;
            case 1:
                liveVideoFragment.onMoreClick();
                break;
            case 2:
                ((FragmentJustLiveBinding) liveVideoFragment.getMBinding()).vEdit.showInput();
                break;
            case 3:
                ((LiveVideoViewModel) liveVideoFragment.getMViewModel()).followLive(liveVideoFragment.getLiveInfo().getLiveId());
                break;
            // Codes 4 and above, and any negative code, open the message-session dialog on the
            // child fragment manager.
            default:
                ReusableDialogFragment reusableDialogFragment = (MessageSessionDialogFragment) liveVideoFragment.messageSessionDialogDelegate.getValue();
                FragmentManager childFragmentManager = liveVideoFragment.getChildFragmentManager();
                reusableDialogFragment.show(childFragmentManager, MessageSessionDialogFragment.Companion.getFRAGMENT_TAG());
                break;
        }
    }
}
