/*
 * Supplies an ID from the fragment's mLiveInfo, read on each call, with the action code choosing
 * which ID.
 */
package com.ixleto.live.ui.live.fragment;

import com.ixleto.live.im.manager.UserIdProvider;

public final class LiveVideoIdProvider implements UserIdProvider {
    public final int action;
    public final LiveVideoFragment fragment;

    public LiveVideoIdProvider(LiveVideoFragment liveVideoFragment, int action) {
        this.action = action;
        this.fragment = liveVideoFragment;
    }

    @Override // com.ixleto.live.im.manager.UserIdProvider
    public final Long getUserId3() {
        int action = this.action;
        LiveVideoFragment liveVideoFragment = this.fragment;
        // Codes 0 and 1 give the live ID; 2 and every other code give the live info's user ID, so
        // for live 7 with user 99, action 1 yields 7 and action 3 yields 99.
        switch (action) {
            case 0:
                return Long.valueOf(liveVideoFragment.getMLiveInfo().getLiveId());
            case 1:
                return Long.valueOf(liveVideoFragment.getMLiveInfo().getLiveId());
            case 2:
                return Long.valueOf(liveVideoFragment.getMLiveInfo().getUserId());
            default:
                return Long.valueOf(liveVideoFragment.getMLiveInfo().getUserId());
        }
    }
}
