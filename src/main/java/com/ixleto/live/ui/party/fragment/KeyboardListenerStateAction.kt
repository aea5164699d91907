/*
 * Callback that forwards a boolean to the edit view, turning its keyboard listener state on or
 * off.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.databinding.FragmentPartyAnchorBinding

internal class KeyboardListenerStateAction(
    private val fragment: PartyAnchorFragment,
) : (Boolean) -> Unit {
    override fun invoke(state: Boolean) {
        (fragment.binding as FragmentPartyAnchorBinding).vEdit.setKeyboardListerState(state)
    }
}
