/*
 * Shows the backpack red dot on the bottom bar when true and hides it with GONE otherwise, so it
 * takes no layout space.
 */
package com.ixleto.live.ui.party.fragment

import android.view.View
import com.ixleto.live.databinding.FragmentPartyAnchorBinding

class InitObserve13_1(private val fragment: PartyAnchorFragment) : (Boolean) -> Unit {
    override fun invoke(hasRed: Boolean) {
        (fragment.binding as FragmentPartyAnchorBinding).bottom.setBackPackRed(
            if (hasRed) View.VISIBLE else View.GONE
        )
    }
}
