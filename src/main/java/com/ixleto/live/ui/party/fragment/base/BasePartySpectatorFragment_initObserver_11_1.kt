package com.ixleto.live.ui.party.fragment.base

internal class BasePartySpectatorFragment_initObserver_11_1(
    val fragment: BasePartySpectatorFragment<*, *>,
) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        // The list is stored before showing the emojis so that showInteractionEmoji reads the new
        // list.
        fragment.emojiList = list
        fragment.showInteractionEmojiPopup()
    }
}
