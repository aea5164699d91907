/*
 * Shows the bottom bar's backpack red mark when the value is true and sets it to GONE when false.
 */
package com.ixleto.live.ui.party.fragment.game

import android.view.View
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class PartyGameSpectatorInitObserve13_1(private val fragment: PartyGameSpectatorFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(has: Boolean) {
        fragment.mPartyBinding.bottom.setBackPackRed(if (has) View.VISIBLE else View.GONE)
    }
}
