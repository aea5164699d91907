/*
 * A zero-argument callback that opens the fragment's interaction sticker popup when its entry is
 * tapped.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment

/**
 * 点击互动贴纸入口时，打开互动面板。
 */
internal class InteractionEmojiPopupAction(
    private val fragment: PartyVideoAnchorFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.showInteractionEmojiPopup()
    }
}
