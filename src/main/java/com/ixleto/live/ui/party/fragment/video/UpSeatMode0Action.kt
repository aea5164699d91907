/*
 * Callback that calls liveSiteUp for the loaded anchor with the stored enable flag, the optional
 * seat index and 0 as the final argument.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment

class UpSeatMode0Action(private val fragment: PartyVideoSpectatorFragment, private val enable: Boolean, private val seatIndex: Int?) : Function0<Unit> {
    override fun invoke() {
        fragment.mViewModel.liveSiteUp(fragment.loadedAnchorId, enable, seatIndex, 0)
    }
}
