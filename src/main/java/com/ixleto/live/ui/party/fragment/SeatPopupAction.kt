/*
 * Callback tied to one seat that asks the fragment to show that seat's popup.
 */
package com.ixleto.live.ui.party.fragment

import seat.SeatBean

internal class SeatPopupAction(
    private val fragment: PartyAnchorFragment,
    private val seat: SeatBean,
) : () -> Unit {
    override fun invoke() {
        fragment.showSeatPopup(seat)
    }
}
