/*
 * Clears the fragment's emojiPopup reference, leaving it null once the popup closes.
 */
package com.ixleto.live.ui.party.fragment.video

internal class EmojiPopupDismissCallback(
    private val fragment: PartyVideoSpectatorFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.emojiPopup = null
    }
}
