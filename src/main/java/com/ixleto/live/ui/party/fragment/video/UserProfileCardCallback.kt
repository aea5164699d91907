/*
 * Shows the party profile card for a loaded user, passing the seat they occupy, the room's mic
 * users and seats, and three more-card actions.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.popup.userprofile.PartyUserProfilePopup
import com.ixleto.live.resp.back_resp.InfoOtherResp

internal class UserProfileCardCallback(
    private val fragment: PartyVideoSpectatorFragment,
) : Function1<InfoOtherResp, Unit> {
    override fun invoke(resp: InfoOtherResp) {
        // The seat is looked up by the profile's userId, and whatever findSeat returns is passed
        // on as is.
        val seat = fragment.mBinding.partySeat.findSeat(resp.userId)
        // liveId and the room's userId may be null here; the three showSelectMoreCard lambdas run
        // only when the popup calls them.
        PartyUserProfilePopup.show(
            fragment.requireContext(),
            fragment,
            fragment.viewModel,
            resp,
            seat,
            fragment.micUsers,
            fragment.micSeats,
            fragment.liveRoomInfo?.liveId,
            fragment.liveRoomInfo?.userId,
            true,
            fragment.showSelectMoreCard1(resp),
            fragment.showSelectMoreCard2(resp),
            fragment.showSelectMoreCard3(resp),
        )
    }
}
