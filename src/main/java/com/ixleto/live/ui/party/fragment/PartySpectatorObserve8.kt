/*
 * Applies a consume-user response, keyed by live id, to the room header and then refreshes the
 * room banner.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.databinding.FragmentPartySpectatorBinding
import com.ixleto.live.resp.back_resp.LiveConsumeUserResp

class PartySpectatorObserve8(private val fragment: PartySpectatorFragment) :
    Function1<Pair<Long, LiveConsumeUserResp>, Unit> {

    override fun invoke(t: Pair<Long, LiveConsumeUserResp>) {
        val liveId = t.first
        val resp = t.second
        val roomInfo = fragment.roomInfo ?: return
        // A pair whose first value differs from the current room's live id is ignored, so data for
        // another room never reaches this header. With no room info, nothing happens.
        if (roomInfo.getLiveId() != liveId) {
            return
        }
        val binding = fragment.binding as FragmentPartySpectatorBinding
        binding.vHeader.updateConsumeUsers(resp)
        binding.widgetRoomBanner.refresh()
    }

}
