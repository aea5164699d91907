package com.ixleto.live.ui.party.fragment.base

import seat.SeatBean

internal class SpectatorSitePopAction(
    private val fragment: BasePartySpectatorFragment<*, *>,
    private val seat: SeatBean,
    private val teamIdx: Int?,
) : () -> Unit {
    /**
     * Always a sit-down request (isUp false) on this seat, for the chosen team.
     */
    override fun invoke() {
        // the third argument of upSeat keeps its default value
        fragment.upSeat(false, seat.index, teamIdx = teamIdx)
    }
}
