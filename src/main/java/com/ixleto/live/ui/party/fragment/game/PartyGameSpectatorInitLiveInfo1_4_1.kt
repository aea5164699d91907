/*
 * Opens the party profile popup for the given user id, with true and null as the remaining
 * arguments.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class PartyGameSpectatorInitLiveInfo1_4_1(private val fragment: PartyGameSpectatorFragment) :
    Function1<Long, Unit> {
    override fun invoke(userId: Long) {
        fragment.showPartyUserProfilePopup(userId, true, null)
    }
}
