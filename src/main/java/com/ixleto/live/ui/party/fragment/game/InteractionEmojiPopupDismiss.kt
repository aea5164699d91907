/*
 * Clears the spectator fragment's emojiPopup reference when invoked; the callback holds nothing
 * but the fragment.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class InteractionEmojiPopupDismiss(
    private val fragment: PartyGameSpectatorFragment
) : () -> Unit {
    override fun invoke() {
        fragment.emojiPopup = null
    }
}
