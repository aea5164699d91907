/*
 * Calls the fragment's upSeat with the seat's index and the given type, the same call
 * SitePopAction makes.
 */
package com.ixleto.live.ui.party.fragment.base

import seat.SeatBean

internal class SitePopRetryAction(
    private val fragment: BasePartyAnchorFragment<*, *>,
    private val seat: SeatBean,
    private val type: Int?
) : () -> Unit {
    override fun invoke() {
        fragment.upSeat(seat.index, type)
    }
}
