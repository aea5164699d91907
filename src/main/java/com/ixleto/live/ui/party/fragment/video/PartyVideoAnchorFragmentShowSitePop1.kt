/*
 * Callback that asks for confirmation before taking a seat, handing the seat's index to a confirm
 * dialog whose action is an UpSeat1 callback.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import com.ixleto.live.utils.DialogUtils
import seat.SeatBean

class PartyVideoAnchorFragmentShowSitePop1(private val fragment: PartyVideoAnchorFragment, private val seatInfo:SeatBean) : () -> Unit {
    override fun invoke() {
        // The index is read from the captured SeatBean only when the callback runs.
        val seatIndex = seatInfo.index
        DialogUtils.showConfirmDialog(
            fragment.requireContext(),
            PartyVideoAnchorFragmentUpSeat1(fragment, seatIndex),
        )
    }
}
