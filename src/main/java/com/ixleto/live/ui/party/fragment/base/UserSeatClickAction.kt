/*
 * Leaves a seat by seat type. A PK-mode seat during a PK in progress first asks for confirmation
 * in the team PK popup. A type 0 seat asks in the host popup. Any other seat leaves at once.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.viewmodel.party.PartyAnchorModel
import app.userprofile.PartyPkConfig
import seat.SeatBean

class UserSeatClickAction(
    private val fragment: BasePartyAnchorFragment<*, *>,
    private val userSeat: SeatBean?,
) : () -> Unit {
    override fun invoke() {
        val f = fragment
        val isTeamPkSeat = PartyPkConfig.partyPkModes.contains(userSeat?.type)
        // A null seat gives a null type, which never equals 0.
        val zeroHost = userSeat?.type == 0

        // pk进行中且pk座位
        if (isTeamPkSeat && f.mLiveInfo.partyPkProgressStatus != null && f.mLiveInfo.partyPkProgressStatus == 1) {
            GlobalPopupManager.showTeamPkLeaveSeatPopup(f.requireContext(), userSeat, f.seatView.seatData, LeaveSeatCallback(f))
        } else if (zeroHost) {
            GlobalPopupManager.showTeamPkHostLeaveSeatPopup(f.requireContext(), LeaveHostSeatCallback(f))
        } else {
            (f.viewModel as PartyAnchorModel).liveSiteDown(f.mLiveInfo.userId)
        }
    }
}
