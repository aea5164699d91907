/*
 * Shows the party user profile popup for a fetched user, with the seat found for that user, the
 * ban and admin lists and both room ids, and routes the popup's three actions to view model calls.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.databinding.FragmentPartySpectatorBinding
import com.ixleto.live.popup.userprofile.PartyUserProfilePopup
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.viewmodel.party.PartySpectatorFragmentModel

private fun PartySpectatorFragment.`profilePopupOpen$lambda$144`(it: InfoOtherResp) {
    val seat = (mBinding as FragmentPartySpectatorBinding).partySeat.getSeatByUserId(it.userId)
    val ctx = requireContext()
    PartyUserProfilePopup.show(
        ctx,
        this,
        mViewModel,
        it,
        seat,
        banMessageUsers,
        administrators,
        roomInfo?.liveId,
        roomInfo?.userId,
        false,
        { isInvite: Boolean ->
            if (isInvite) {
                // A true flag invites the user to a seat using the live id; false kicks them from
                // a seat using the room's userId.
                roomInfo?.let { info ->
                    (mViewModel as PartySpectatorFragmentModel).partyInviteSite(null, it.userId, info.liveId)
                }
            } else {
                roomInfo?.let { info ->
                    (mViewModel as PartySpectatorFragmentModel).siteKick(it.userId, info.userId)
                }
            }
        },
        {
            // Skipped without room info, unlike the seat-down call below, which still runs with a
            // null live id.
            roomInfo?.let { info ->
                (mViewModel as PartySpectatorFragmentModel).kickUser(it.userId, info.userId, roomInfo?.roomId)
            }
        },
        {
            (mViewModel as PartySpectatorFragmentModel).partySeatDown(it.userId, roomInfo?.liveId)
        }
    )
}
