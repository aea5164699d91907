/*
 * Applies a room consumption result, paired with its room id, to the header and room banner of the
 * current room.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.back_resp.LiveConsumeUserResp

internal class LiveConsumeHandler(
    private val fragment: BasePartyAnchorFragment<*, *>,
) : (Pair<Long, LiveConsumeUserResp?>) -> Unit {
    override fun invoke(list: Pair<Long, LiveConsumeUserResp?>) {
        val roomId = list.first
        val resp = list.second
        // Pairs whose room id differs from the current live id are dropped entirely. A null
        // response still refreshes the magic lamps.
        if (fragment.mLiveInfo.liveId == roomId) {
            resp?.let { fragment.mPartyBinding.vHeader.setConsumeData(it) }
            fragment.mPartyBinding.widgetRoomBanner.refreshMagicLamps()
        }
    }
}
