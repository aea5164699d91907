package com.ixleto.live.ui.party.fragment.base

import seat.SeatBean

internal class SitePopIndexAction(
    private val fragment: BasePartySpectatorFragment<*, *>,
    private val seat: SeatBean,
    private val seatIndex: Int?,
) : () -> Unit {
    /**
     * Always a sit-down request (isUp false) on this seat, carrying seatIndex as teamIdx.
     */
    override fun invoke() {
        // the third argument of upSeat keeps its default value
        fragment.upSeat(false, seat.index, teamIdx = seatIndex)
    }
}
