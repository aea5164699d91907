/*
 * Maps a mic toggle to the party callback: false always disables the mic, while true passes d_2.d
 * instead of a literal true.
 */
package com.ixleto.live.ui.party.fragment.game

import com.bumptech.glide.d_2
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

class PartyGameSpectatorInitListener1_18(private val fragment: PartyGameSpectatorFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(openMic: Boolean) {
        if (!openMic) {
            fragment.partyCallback?.setMicEnabled(false)
        } else {
            fragment.partyCallback?.setMicEnabled(d_2.d)
        }
    }
}
