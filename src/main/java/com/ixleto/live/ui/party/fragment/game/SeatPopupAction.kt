/*
 * Is bound to one SeatBean when constructed; invoking it opens the fragment's seat popup for that
 * seat, with null as the second argument.
 */
package com.ixleto.live.ui.party.fragment.game

import seat.SeatBean
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class SeatPopupAction(
    private val fragment: PartyGameSpectatorFragment,
    private val seat: SeatBean,
) : () -> Unit {
    override fun invoke() {
        fragment.showSitePop(seat, null)
    }
}
