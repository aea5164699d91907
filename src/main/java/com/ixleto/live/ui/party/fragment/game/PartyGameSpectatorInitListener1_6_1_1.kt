/*
 * Callback from the profile popup that opens the party profile popup for the tapped user id, with
 * true and null arguments.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class PartyGameSpectatorInitListener1_6_1_1(private val fragment: PartyGameSpectatorFragment) :
    Function1<Long, Unit> {
    override fun invoke(userId: Long) {
        fragment.showPartyUserProfilePopup(userId, true, null)
    }
}
