/*
 * A no-argument callback that opens the interaction emoji popup on the anchor fragment without
 * requesting a list first.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment

/**
 * 打开互动表情发送框
 */
internal class InteractionEmojiAction(private val fragment: PartyGameAnchorFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.showInteractionEmojiPopup()
    }
}
