/*
 * Opens the keyboard on the fragment's edit view; does nothing while that view is null.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

class PartyGameSpectatorInitListener1_10(private val fragment: PartyGameSpectatorFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.editView?.showKeyboard()
    }
}
