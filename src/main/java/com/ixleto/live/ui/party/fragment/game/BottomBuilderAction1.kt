/*
 * Wraps a spectator fragment as a no-argument callback, and each call is forwarded to the
 * fragment's static bottom-menu click handler.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class BottomBuilderAction1(private val fragment: PartyGameSpectatorFragment) : () -> Unit {
    override fun invoke() {
        PartyGameSpectatorFragment.onBottomMenuClick(fragment)
    }
}
