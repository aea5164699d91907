package com.ixleto.live.ui.party.fragment

import com.ixleto.live.resp.back_resp.LiveConsumeUserResp

/**
 * Updates the header consume users when they belong to the current live.
 */
internal class UpdateHeaderConsume(
    private val fragment: PartyAnchorFragment
) : (Pair<Long, LiveConsumeUserResp>) -> Unit {
    override fun invoke(
        pair: Pair<Long, LiveConsumeUserResp>
    ) {
        // The pair holds the live id the consume data belongs to.
        val (
            liveId, data
        ) = pair
        // Updates from any other live are dropped, so stale data from a previous room is never
        // shown.
        if (fragment.mLiveInfo.liveId == liveId) {
            fragment.mPartyBinding.vHeader.updateConsumeUser(data)
            fragment.mPartyBinding.widgetRoomBanner.refresh()
        }
    }
}
