package com.ixleto.live.ui.party.fragment.video

/**
 * Forwards the switch state straight to the party manager, if one is attached.
 */
internal class InitListener1_16(private val fragment: PartyVideoSpectatorFragment) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        val partyManager = fragment.partyManager
        partyManager?.onSwitchChanged(it)
    }
}
