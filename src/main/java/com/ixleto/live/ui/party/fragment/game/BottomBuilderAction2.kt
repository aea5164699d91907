/*
 * Holds a spectator fragment as a no-argument callback, and each call opens the fragment's message
 * dialog with null as the argument.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class BottomBuilderAction2(private val fragment: PartyGameSpectatorFragment) : () -> Unit {
    override fun invoke() {
        fragment.openMessageDialog(null)
    }
}
