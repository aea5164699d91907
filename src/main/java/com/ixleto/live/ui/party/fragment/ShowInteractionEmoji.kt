package com.ixleto.live.ui.party.fragment

/**
 * Shows the interaction emoji popup.
 */
internal class ShowInteractionEmoji(
    private val fragment: PartyAnchorFragment
) : () -> Unit {
    /**
     * Opens the interaction emoji popup.
     */
    override fun invoke() {
        fragment.showInteractionEmojiPopup()
    }
}
