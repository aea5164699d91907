package com.ixleto.live.ui.party.fragment.base

internal class InteractionEmojiHandler(
    private val fragment: BasePartyAnchorFragment<*, *>,
) : (List<InteractionEmojiResp>) -> Unit {
    override fun invoke(list: List<InteractionEmojiResp>) {
        // The list is stored before showing, since the emoji view reads it from the fragment.
        fragment.interactionEmojis = list
        fragment.showInteractionEmojiPopup()
    }
}
