/*
 * Opens the profile popup for a party user. The popup gets the user's seat from the seat view, the
 * fragment's seat and audience lists, and the room's live and anchor ids. Its three actions call
 * back into the fragment's view model or edit view. Each action reads liveRoomInfo when it runs,
 * not when the popup opens.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.popup.userprofile.PartyUserProfilePopup
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class PartyUserProfileMenu(
    private val fragment: PartyGameSpectatorFragment
) : (InfoOtherResp) -> Unit {
    override fun invoke(user: InfoOtherResp) {
        // The seat is looked up by the user's id in the seat view and is passed to the popup as
        // found.
        val seatInfo = fragment.binding().partySeat.findSeatByUserId(user.userId)
        PartyUserProfilePopup.show(
            context = fragment.requireContext(),
            lifecycleOwner = fragment,
            mViewModel = fragment.viewModel(),
            partyUser = user,
            seatInfo = seatInfo,
            seatInfoList = fragment.seatList,
            audienceInfoList = fragment.audienceList,
            liveId = fragment.liveRoomInfo?.liveId,
            anchorUserId = fragment.liveRoomInfo?.userId,
            isOnMic = false,
            inviteSite = { isDown ->
                val room = fragment.liveRoomInfo
                if (isDown) {
                    if (room != null) {
                        fragment.viewModel().partyInviteSite(null, user.userId, room.liveId)
                    }
                    // This leaves only the inviteSite lambda, so the isDown branch never goes on
                    // to siteKick.
                    return@show
                }
                if (room != null) {
                    // Both siteKick here and kickUser below pass room.userId, the same value the
                    // popup gets as anchorUserId.
                    fragment.viewModel().siteKick(user.userId, room.userId)
                }
            },
            kickUser = {
                val room = fragment.liveRoomInfo
                if (room != null) {
                    // Does nothing if the room info has been cleared by the time kick is chosen.
                    fragment.viewModel().kickUser(user.userId, room.userId, room.roomId)
                }
            },
            setAt = {
                fragment.liveEditView?.insertMention(user.userId, user.nickname)
            }
        )
    }
}
