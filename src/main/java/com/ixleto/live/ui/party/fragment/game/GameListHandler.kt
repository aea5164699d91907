/*
 * The success callback for the interaction emoji request. It stores the received list, which may
 * hold null entries, on the fragment before it shows the emoji popup.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.resp.back_resp.InteractionEmojiResp1
import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment

/**
 * 互动表情列表回调
 */
internal class GameListHandler(private val fragment: PartyGameAnchorFragment) :
    Function1<List<InteractionEmojiResp1.InteractionEmoji?>, Unit> {
    override fun invoke(data: List<InteractionEmojiResp1.InteractionEmoji?>) {
        fragment.interactionEmojis = data
        fragment.showInteractionEmojiPopup()
    }
}
