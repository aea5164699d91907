/*
 * Leave-seat callback that decides whether a confirm popup comes before the request to step down
 * from the seat. The team PK check runs first, so a seat matching both checks gets the team popup.
 * A seat with no match on either check leaves at once.
 */
package com.ixleto.live.ui.party.fragment.base

import seat.SeatBean
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.viewmodel.party.PartySpectatorModel
import app.userprofile.PartyPkConfig

internal class BasePartySpectatorFragmentShowPartyUserProfilePopup2(
    private val fragment: BasePartySpectatorFragment<*, *>,
    private val seat: SeatBean?,
) : () -> Unit {
    override fun invoke() {
        val partyPkMode = seat?.type
        // A null seat gives a null mode here, and the result then depends on whether partyPkModes
        // holds null.
        val inSelectPkMode = PartyPkConfig.partyPkModes.contains(partyPkMode)
        val isHostInPk = seat?.type == 0
        if (inSelectPkMode && fragment.liveRoomInfo?.partyPkProgressStatus == 1) {
            GlobalPopupManager.showTeamPkLeaveSeatPopup(
                fragment.requireContext(),
                seat,
                fragment.seatView.getSeatData()
            ) {
                // In both popup branches the step-down request is sent only through the popup's
                // callback, not right away.
                fragment.viewModel.liveSiteDown(fragment.loadedAnchorId)
            }
        } else if (isHostInPk) {
            GlobalPopupManager.showTeamPkHostLeaveSeatPopup(fragment.requireContext()) {
                fragment.viewModel.liveSiteDown(fragment.loadedAnchorId)
            }
        } else {
            fragment.viewModel.liveSiteDown(fragment.loadedAnchorId)
        }
    }
}
