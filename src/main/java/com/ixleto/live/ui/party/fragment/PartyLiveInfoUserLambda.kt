/*
 * Opens the party user profile popup for the user id it receives.
 */
package com.ixleto.live.ui.party.fragment

internal class PartyLiveInfoUserLambda(private val fragment: PartySpectatorFragment) : (Long) -> Unit {

    override fun invoke(it: Long) {
        fragment.showPartyUserProfilePopup(it)
    }
}
