/*
 * Dismiss callback that clears the fragment's reference to the interaction emoji popup.
 */
package com.ixleto.live.ui.party.fragment

internal class InteractionEmojiPopupDismissAction(
    private val fragment: PartyAnchorFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.interactionEmojiPopup = null
    }
}
