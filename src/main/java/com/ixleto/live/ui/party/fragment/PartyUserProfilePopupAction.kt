/*
 * Shows the user profile popup for a user in the party room and wires the popup's actions to the
 * view model and the edit box. First the user's current seat is looked up. The popup then gets the
 * room data plus three callbacks: a boolean seat action, a kick action and a mention action. Every
 * view model call casts the fragment's view model to PartyAnchorFragmentModel.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.databinding.FragmentPartyAnchorBinding
import com.ixleto.live.popup.userprofile.PartyUserProfilePopup
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.viewmodel.party.PartyAnchorFragmentModel

internal class PartyUserProfilePopupAction(
    private val fragment: PartyAnchorFragment,
) : (InfoOtherResp) -> Unit {
    override fun invoke(resp: InfoOtherResp) {
        // The seat is found by the response's userId and is passed to the popup as it is.
        val seat = (fragment.binding as FragmentPartyAnchorBinding).partySeat.findSeat(resp.userId)
        // roomId is filled from mLiveInfo.liveId, not roomId. When the unnamed callback gets true,
        // it invites the user to a seat; when it gets false, it calls siteKick. onOwnerVideo calls
        // kickUser, and onAudienceKick mentions the user by id and nickname in the edit view.
        PartyUserProfilePopup.show(
            context = fragment.requireContext(),
            lifecycleOwner = fragment,
            viewModel = fragment.viewModel,
            item = resp,
            seat = seat,
            banMessageUsers = fragment.banMessageUsers,
            adminUsers = fragment.adminUsers,
            roomId = fragment.mLiveInfo.liveId,
            userId = fragment.mLiveInfo.userId,
            ownerVideo = false,

            { block ->
                if (block) {
                    (fragment.viewModel as PartyAnchorFragmentModel).partyInviteSite(
                        null,
                        resp.userId,
                        fragment.mLiveInfo.liveId,
                    )
                } else {
                    (fragment.viewModel as PartyAnchorFragmentModel).siteKick(
                        resp.userId,
                        fragment.mLiveInfo.userId,
                    )
                }
            },
            onOwnerVideo = {

                (fragment.viewModel as PartyAnchorFragmentModel).kickUser(
                    resp.userId,
                    fragment.mLiveInfo.userId,
                    null,
                )
            },
            onAudienceKick = {

                val vEdit = (fragment.binding as FragmentPartyAnchorBinding).vEdit
                vEdit.mentionUser(resp.userId, resp.nickname)
            },
        )
    }
}
