package com.ixleto.live.ui.party.fragment.game

import seat.SeatInfo2

/**
 * Callback that seats the user at the chosen seat's index, always passing false to upSeat.
 */
internal class ShowSitePopAction(private val fragment: PartyGameSpectatorFragment, private val seatInfo: SeatInfo2) :
    () -> Unit {
    override fun invoke() {
        fragment.upSeat(seatInfo.seatIndex, false)
    }
}
