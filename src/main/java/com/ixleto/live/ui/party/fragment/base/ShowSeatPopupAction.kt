/*
 * Calls showSitePop for this seat, leaving its second argument null.
 */
package com.ixleto.live.ui.party.fragment.base

import seat.SeatBean

internal class ShowSeatPopupAction(
    private val fragment: BasePartySpectatorFragment<*, *>,
    private val seat: SeatBean,
) : () -> Unit {
    override fun invoke() {
        fragment.showSitePop(seat, null)
    }
}
