package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.viewmodel.party.PartyAnchorModel

/**
 * Turns the more card's switch event into an invite to a seat or a seat kick for the other user.
 */
internal class MoreCardSwitchListener(
    private val fragment: BasePartyAnchorFragment<*, *>,
    private val resp: InfoOtherResp
) : (Boolean) -> Unit {
    /** Invites the other user to a seat when enabled, kicks them from their seat otherwise. */
    override fun invoke(enabled: Boolean) {
        // Invite passes a null seat index, leaving seat choice open; kicking needs host and room
        // ids instead of the live id.
        if (enabled) {
            (fragment.viewModel as PartyAnchorModel).partyInviteSite(
                seatIdx = null,
                userId = resp.userId,
                liveId = fragment.mLiveInfo.liveId
            )
        } else {
            (fragment.viewModel as PartyAnchorModel).siteKick(
                userId = resp.userId,
                hostId = fragment.mLiveInfo.userId,
                roomId = fragment.mLiveInfo.roomId
            )
        }
    }
}
