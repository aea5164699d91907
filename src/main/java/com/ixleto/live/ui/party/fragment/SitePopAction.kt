/*
 * Callback tied to one seat that requests a default seat-up for the current user at that seat's
 * index.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.utils.DialogUtils
import com.ixleto.live.viewmodel.party.PartyAnchorFragmentModel
import seat.SeatBean

internal class SitePopAction(
    private val fragment: PartyAnchorFragment,
    private val seat: SeatBean,
) : () -> Unit {
    override fun invoke() {
        val seatIndex = seat.index
        // Like MusicPopupAction, the request goes through DialogUtils.runChecked with the fragment
        // context, but here it carries a concrete seat index.
        DialogUtils.runChecked(fragment.requireContext()) {
            (fragment.viewModel as PartyAnchorFragmentModel).liveSiteUpDefault(fragment.mLiveInfo.userId, false, seatIndex)
        }
    }
}
