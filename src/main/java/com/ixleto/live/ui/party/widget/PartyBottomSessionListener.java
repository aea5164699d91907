/*
 * Forwards SessionUpdateListener callbacks to PartyBottomView.onSessionUpdate, passing only the
 * first long. The second long, the SessionEntity and the last long are dropped.
 */
package com.ixleto.live.ui.party.widget;

import com.ixleto.live.im.db.entity.SessionEntity;
import com.ixleto.live.im.manager.SessionUpdateListener;

public final class PartyBottomSessionListener implements SessionUpdateListener {
    public final PartyBottomView bottomView;

    public PartyBottomSessionListener(PartyBottomView partyBottomView) {
        this.bottomView = partyBottomView;
    }

    @Override // com.ixleto.live.im.manager.SessionUpdateListener
    public final void onSessionUpdate(long j, long j2, SessionEntity sessionEntity, long j3) {
        this.bottomView.onSessionUpdate(j);
    }
}
