/*
 * Click handler that lets the fragment handle back first, and tells the room listener to exit with
 * null only when onBackPressed returns false.
 */
package com.ixleto.live.ui.party.fragment.game

import android.view.View
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

class PartyGameSpectatorInitListener1_15(private val fragment: PartyGameSpectatorFragment) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        if (!fragment.onBackPressed()) {
            fragment.roomListener?.onExit(null)
        }
    }
}
