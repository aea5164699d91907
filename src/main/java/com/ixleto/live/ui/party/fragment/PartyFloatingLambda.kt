/*
 * Forwards a Boolean to the party event listener's setEnabled, and does nothing when no listener
 * is set.
 */
package com.ixleto.live.ui.party.fragment

internal class PartyFloatingLambda(private val fragment: PartySpectatorFragment) :
    (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        fragment.partyEventListener?.setEnabled(it)
    }
}
