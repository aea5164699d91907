/*
 * Applies contributor data to the header and refreshes the room banner, but only when the data
 * belongs to the fragment's current room.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.resp.back_resp.LiveConsumeUserResp

/**
 *贡献值回调
 */
internal class ConsumeUserHandler(private val fragment: PartyGameAnchorFragment) :
    Function1<Pair<Long, LiveConsumeUserResp?>, Unit> {
    override fun invoke(data: Pair<Long, LiveConsumeUserResp?>) {
        val liveId = data.first
        val consumeUserResp = data.second
        // Updates for other rooms are dropped. For example, the pair (200, resp) is ignored while
        // mLiveInfo.liveId is 100. A null response for the current room still reaches
        // setConsumeUser.
        if (fragment.mLiveInfo.liveId == liveId) {
            fragment.mPartyBinding.vHeader.setConsumeUser(consumeUserResp)
            fragment.mPartyBinding.widgetRoomBanner.refresh()
        }
    }
}
