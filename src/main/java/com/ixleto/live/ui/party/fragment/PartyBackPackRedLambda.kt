/*
 * Toggles the backpack red dot in the bottom bar: true passes View.VISIBLE and false passes
 * View.GONE to setBackPackRed.
 */
package com.ixleto.live.ui.party.fragment

import android.view.View
import com.ixleto.live.databinding.FragmentPartySpectatorBinding

internal class PartyBackPackRedLambda(private val fragment: PartySpectatorFragment) :
    (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        (fragment.binding as FragmentPartySpectatorBinding).bottom
            .setBackPackRed(if (it) View.VISIBLE else View.GONE)
    }
}
