package com.ixleto.live.ui.party.fragment

import seat.SeatBean

/**
 * The second argument to upSeat is always false for this action.
 */
private class SpectatorSitePopAction(
    private val fragment: PartySpectatorFragment,
    private val site: SeatBean
) : Function0<Unit> {

    override fun invoke() {
        // The seat index may be null; it is passed on unchanged
        fragment.upSeat(site.seatIndex, false)
    }
}
