/*
 * Implements a callback that opens PartyUserProfilePopup for a loaded user.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.popup.userprofile.PartyUserProfilePopup
import com.ixleto.live.resp.back_resp.InfoOtherResp

/** 展示用户资料弹窗。 */
internal class PartyGameAnchorUserProfileShowHandler(
    private val fragment: PartyGameAnchorFragment
) : (InfoOtherResp) -> Unit {

    /**
     * Looks up the user's seat in partySeat by userId and passes it to the popup. It also passes
     * the fragment's ban list, administrator list and room ids.
     */
    override fun invoke(resp: InfoOtherResp) {
        val seatInfo = fragment.binding.partySeat.getSeatInfo(resp.userId)

        PartyUserProfilePopup.show(
            fragment.requireContext(),
            fragment,
            fragment.viewModel,
            resp,
            seatInfo,
            fragment.banMessageUsers,
            fragment.administrators,
            fragment.mLiveInfo.liveId,
            fragment.mLiveInfo.userId,
            false,
            PartyGameAnchorSelectMoreCard1(fragment, resp),
            PartyGameAnchorSelectMoreCard2(fragment, resp),
            PartyGameAnchorSelectMoreCard3(fragment, resp)
        )
    }
}
