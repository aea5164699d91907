/*
 * A no-argument callback that shows the keyboard on the spectator fragment's edit view.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class BottomBuilderAction3(private val fragment: PartyGameSpectatorFragment) : () -> Unit {
    override fun invoke() {
        // The edit view is read once into a local, so when it is null the call does nothing.
        val editView = fragment.editView
        if (editView != null) {
            editView.showKeyboard()
        }
    }
}
