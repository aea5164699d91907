/*
 * Callback that sets the fragment's emojiList to null each time it runs.
 */
package com.ixleto.live.ui.party.fragment.base

internal class BasePartySpectatorFragmentShowInteractionEmojiPopup2(
    private val fragment: BasePartySpectatorFragment<*, *>,
) : () -> Unit {
    override fun invoke() {
        fragment.emojiList = null
    }
}
