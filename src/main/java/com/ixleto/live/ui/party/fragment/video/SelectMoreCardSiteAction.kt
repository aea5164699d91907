/*
 * Boolean callback for one user: true invites them to a seat in the current live, false asks to
 * remove them from their seat.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.resp.back_resp.InfoOtherResp

class SelectMoreCardSiteAction(private val fragment: PartyVideoSpectatorFragment, private val resp: InfoOtherResp) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1) {
            fragment.liveRoomInfo?.liveId?.let {
                fragment.mViewModel.partyInviteSite(null, resp.userId, it)
            }
        } else {
            // Uses the room info's user id and room id, and does nothing when that user id is
            // null.
            fragment.liveRoomInfo?.userId?.let {
                fragment.mViewModel.siteKick(resp.userId, it, fragment.liveRoomInfo?.roomId)
            }
        }
    }
}
