/*
 * Seats the user by calling the fragment's upSeat with the clicked seat's index and the given
 * type.
 */
package com.ixleto.live.ui.party.fragment.base

import seat.SeatBean

internal class SitePopAction(
    private val fragment: BasePartyAnchorFragment<*, *>,
    private val seat: SeatBean,
    private val type: Int?
) : () -> Unit {
    override fun invoke() {
        fragment.upSeat(seat.index, type)
    }
}
