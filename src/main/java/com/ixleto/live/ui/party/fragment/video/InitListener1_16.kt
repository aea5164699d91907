package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment

/**
 * Forwards the banner touch state straight to the room listener (allow swipe), if one is attached.
 */
internal class InitListener1_16(private val fragment: PartyVideoSpectatorFragment) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        val partyManager = fragment.roomListener
        partyManager?.setAllowSwipe(it)
    }
}
