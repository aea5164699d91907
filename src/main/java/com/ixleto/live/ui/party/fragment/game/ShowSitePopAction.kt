/*
 * A no-argument callback that, when invoked, calls the fragment's upSeat with false and the
 * captured seat's index.
 */
package com.ixleto.live.ui.party.fragment.game

import seat.SeatBean
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class ShowSitePopAction(private val fragment: PartyGameSpectatorFragment, private val seatInfo: SeatBean) :
    () -> Unit {
    override fun invoke() {
        fragment.upSeat(false, seatInfo.index)
    }
}
