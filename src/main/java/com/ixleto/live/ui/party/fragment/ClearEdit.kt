/*
 * Zero-argument callback that empties the party message input view vEdit.
 */
package com.ixleto.live.ui.party.fragment

/**
 * Resets the message input.
 */
internal class ClearEdit(
    private val fragment: PartyAnchorFragment
) : () -> Unit {
    override fun invoke() {
        fragment.mPartyBinding.vEdit.clear()
    }
}
