/*
 * Completion callback for the cover upload that resets the party event listener.
 */
package com.ixleto.live.ui.party.fragment

internal class PartyCoverCloseLambda(private val fragment: PartySpectatorFragment) : () -> Unit {

    override fun invoke() {
        fragment.partyEventListener?.reset(null)
    }
}
