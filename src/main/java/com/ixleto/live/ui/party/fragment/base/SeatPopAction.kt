package com.ixleto.live.ui.party.fragment.base

import seat.SeatBean

/**
 * Passes a seat click to the fragment's showSitePop().
 */
internal class SeatPopAction(
    private val fragment: BasePartyAnchorFragment<*, *>,
    private val seat: SeatBean
) : () -> Unit {
    override fun invoke() {
        // The second argument is always null for this click path.
        fragment.showSitePop(seat, null)
    }
}
