package com.ixleto.live.ui.party.fragment

import seat.SeatInfo2

/**
 * The second argument to upSeat is always false for this action.
 */
private class SpectatorSitePopAction(
    private val fragment: PartySpectatorFragment,
    private val site: SeatInfo2
) : Function0<Unit> {

    override fun invoke() {
        // The seat index may be null; it is passed on unchanged
        fragment.upSeat(site.seatIndex, false)
    }
}
