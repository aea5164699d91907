/*
 * Clears the message input view in the fragment's binding. The cast throws if the binding is of
 * another type.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.databinding.FragmentPartyGameAnchorBinding

internal class PartyGameAnchorFragmentInitListener1_8(
    val fragment: PartyGameAnchorFragment
) : () -> Unit {
    override fun invoke() {
        (fragment.binding as FragmentPartyGameAnchorBinding).vEdit.clear()
    }
}
