/*
 * A callback handed to PartyUserProfilePopup that calls confirmDrawerAction on the fragment's view
 * model when invoked.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class LivePartyGameDrawerAction2Inner(private val fragment: PartyGameSpectatorFragment) : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.confirmDrawerAction()
    }
}
