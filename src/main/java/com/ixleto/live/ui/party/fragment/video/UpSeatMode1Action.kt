/*
 * Like UpSeatMode0Action, calls liveSiteUp for the loaded anchor with the stored enable flag and
 * seat index, but passes 1 as the final argument.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment

class UpSeatMode1Action(private val fragment: PartyVideoSpectatorFragment, private val enable: Boolean, private val seatIndex: Int?) : Function0<Unit> {
    override fun invoke() {
        fragment.mViewModel.liveSiteUp(fragment.loadedAnchorId, enable, seatIndex, 1)
    }
}
