/*
 * Supplies an ID to the IM layer from the fragment's live info, read afresh on each request.
 */
package com.ixleto.live.ui.live.fragment;

import com.ixleto.live.im.manager.UserIdProvider;

public final class LiveMatchIdProvider implements UserIdProvider {
    public final int action;
    public final LiveMatchFragment fragment;

    public LiveMatchIdProvider(LiveMatchFragment liveMatchFragment, int action) {
        this.action = action;
        this.fragment = liveMatchFragment;
    }

    @Override // com.ixleto.live.im.manager.UserIdProvider
    public final Long getUserId3() {
        int action = this.action;
        LiveMatchFragment liveMatchFragment = this.fragment;
        // Both branches return the live ID, not the user ID, so the action code never changes the
        // result; for live 42 the answer is 42L.
        switch (action) {
            case 0:
                return Long.valueOf(liveMatchFragment.getLiveInfo().getLiveId());
            default:
                return Long.valueOf(liveMatchFragment.getLiveInfo().getLiveId());
        }
    }
}
