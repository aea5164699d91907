/*
 * Runnable whose case id picks one of three spectator UI steps. Case 0 shows the leave banner when
 * the anchor has left or the flag is set, and also shows the will-back layout unless the room type
 * is 3. Case 1 updates the loading state, shows the top layout, and starts the consume request for
 * the current live id. Any other case hides the top layout when the flag is false.
 */
package com.ixleto.live.ui.live.fragment;

import com.ixleto.live.databinding.FragmentLiveSpectatorBinding;
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo;
import com.ixleto.live.viewmodel.live.LiveVideoViewModel;

public final class SpectatorLiveInitRunnable implements Runnable {
    public final int caseId;
    /**
     * Its meaning depends on the case. In case 0 it forces the views to show, in case 1 it is the
     * loading state, and in the default case true leaves the top layout untouched.
     */
    public final boolean flag;
    public final LiveSpectatorFragment fragment;

    public SpectatorLiveInitRunnable(LiveSpectatorFragment liveSpectatorFragment, boolean z) {
        // The two-argument constructor always selects the default branch.
        this.caseId = 2;
        this.flag = z;
        this.fragment = liveSpectatorFragment;
    }

    public SpectatorLiveInitRunnable(LiveSpectatorFragment liveSpectatorFragment, boolean z, int i) {
        this.caseId = i;
        this.fragment = liveSpectatorFragment;
        this.flag = z;
    }

    @Override
    public final void run() {
        LiveSpectatorFragment liveSpectatorFragment = this.fragment;
        boolean z = this.flag;
        switch (this.caseId) {
            case 0:
                // Either the stored leave state or the flag is enough. With both false nothing
                // changes, and this branch never hides the views again.
                if (liveSpectatorFragment.isLeft || z) {
                    ((FragmentLiveSpectatorBinding) liveSpectatorFragment.getBinding()).liveBanner.setShowView(true);
                    LiveRoomInfo liveRoomInfo = liveSpectatorFragment.liveRoomInfo;
                    // Rooms of type 3 never show the "will be back" hint.
                    if ((liveRoomInfo == null || liveRoomInfo.getType() != 3) ? false : true) {
                        return;
                    }
                    ((FragmentLiveSpectatorBinding) liveSpectatorFragment.getBinding()).llWillBack.setVisibility(0);
                    return;
                }
                return;
            case 1:
                LiveSpectatorFragment.updateLoadingState(liveSpectatorFragment, z);
                liveSpectatorFragment.showTopLayout(true);
                LiveRoomInfo liveRoomInfo2 = liveSpectatorFragment.liveRoomInfo;
                // With no room info yet, loading and the top layout are still updated, but no
                // consume request is made.
                if (liveRoomInfo2 != null) {
                    long longValue = Long.valueOf(liveRoomInfo2.getLiveId()).longValue();
                    ((LiveVideoViewModel) liveSpectatorFragment.getViewModel()).launchConsumeUser(longValue);
                    return;
                }
                return;
            default:
                if (!z) {
                    int i = LiveSpectatorFragment.defaultIndex;
                    liveSpectatorFragment.showTopLayout(false);
                    return;
                }
                return;
        }
    }
}
