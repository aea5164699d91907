/*
 * Answers the user id provider for a spectator fragment: types 0 and 1 give the room's live id,
 * and any other type gives the fragment's anchor id.
 */
package com.ixleto.live.ui.live.fragment;

import com.ixleto.live.im.manager.UserIdProvider;
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo;

public final class LiveSpectatorIdProvider implements UserIdProvider {
    public final int type;
    public final LiveSpectatorFragment fragment;

    public LiveSpectatorIdProvider(LiveSpectatorFragment liveSpectatorFragment, int i2) {
        this.type = i2;
        this.fragment = liveSpectatorFragment;
    }

    @Override // com.ixleto.live.im.manager.UserIdProvider
    public final Long getUserId3() {
        int i2 = this.type;
        LiveSpectatorFragment fragment = this.fragment;
        switch (i2) {
            case 0:
                // With no live room info yet, types 0 and 1 return null rather than a default id,
                // so the provider yields null until room info exists.
                LiveRoomInfo liveRoomInfo = fragment.getMLiveInfo();
                if (liveRoomInfo != null) {
                    return Long.valueOf(liveRoomInfo.getLiveId());
                }
                return null;
            case 1:
                LiveRoomInfo liveRoomInfo2 = fragment.getMLiveInfo();
                if (liveRoomInfo2 != null) {
                    return Long.valueOf(liveRoomInfo2.getLiveId());
                }
                return null;
            default:
                // Read straight from the fragment, so this does not depend on room info being
                // present.
                return fragment.getAnchorId();
        }
    }
}
