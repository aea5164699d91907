package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.resp.back_resp.InfoOtherResp

class SelectMoreCardChatAction(private val fragment: PartyVideoSpectatorFragment, private val resp: InfoOtherResp) : Function0<Unit> {
    override fun invoke() {
        // Does nothing while the live edit view is absent.
        fragment.mLiveEditView?.atUser(resp.getUserId(), resp.getNickname())
    }
}
