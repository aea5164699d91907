/*
 * Zero-argument callback that asks the fragment to show its interaction emoji popup.
 */
package com.ixleto.live.ui.party.fragment.base

internal class BottomEmojiAction(
    private val fragment: BasePartyAnchorFragment<*, *>,
) : () -> Unit {
    override fun invoke() {
        fragment.showInteractionEmojiPopup()
    }
}
