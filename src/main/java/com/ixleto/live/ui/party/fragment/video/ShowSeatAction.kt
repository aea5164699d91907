/*
 * Callback bound to one seat that hands it to the fragment's handleSeatClick.
 */
package com.ixleto.live.ui.party.fragment.video

import seat.SeatBean

class ShowSeatAction(private val fragment: PartyVideoSpectatorFragment, private val seat: SeatBean) : Function0<Unit> {
    override fun invoke() {
        fragment.handleSeatClick(seat)
    }
}
