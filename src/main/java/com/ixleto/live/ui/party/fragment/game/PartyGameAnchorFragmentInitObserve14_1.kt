/*
 * Shows the backpack red dot in the bottom bar when the result is true. When it is false, the dot
 * is set to GONE, which removes it from the layout.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment

import android.view.View
import com.ixleto.live.databinding.FragmentPartyGameAnchorBinding

internal class PartyGameAnchorFragmentInitObserve14_1(
    val fragment: PartyGameAnchorFragment
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.mPartyBinding.bottom.setBackPackRed(
            if (it) View.VISIBLE else View.GONE
        )
    }
}
