/*
 * Asks the view model to run liveSiteDown for whatever targetUserId the fragment holds at the
 * moment of the call.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class PartyUserProfileRefresh(
    private val fragment: PartyGameSpectatorFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel().liveSiteDown(fragment.targetUserId)
    }
}
