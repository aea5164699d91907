/*
 * Shows the party user profile popup for the given user id.
 */
package com.ixleto.live.ui.party.fragment

internal class PartyUserIdLambda(private val fragment: PartySpectatorFragment) : (Long) -> Unit {

    override fun invoke(userId: Long) {
        fragment.showPartyUserProfilePopup(userId)
    }
}
