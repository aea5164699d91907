/*
 * Callback that opens the party user profile popup for the given user id, passing true and null.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment

internal class InitLiveInfo1_4_1(private val fragment: PartyVideoSpectatorFragment) : Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        fragment.showPartyUserProfilePopup(p1, true, null)
    }
}
