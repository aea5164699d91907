package com.ixleto.live.ui.party.fragment.game

import seat.SeatInfo2

internal class SeatPopupAction(
    private val fragment: PartyGameSpectatorFragment,
    private val seat: SeatInfo2,
) : () -> Unit {
    override fun invoke() {
        // The seat is fixed when this action is built and reused on every call.
        fragment.showSeatActions(seat)
    }
}
