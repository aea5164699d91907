/*
 * Implements a no-argument callback that resets the fragment's emoji state.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment

/** 表情弹窗关闭时触发：清空 [PartyGameAnchorFragment.interactionEmojis]。 */
internal class PartyGameAnchorEmojiDismissHandler(
    private val fragment: PartyGameAnchorFragment
) : () -> Unit {

    /**
     * After this, interactionEmojis is null until the fragment assigns it again.
     */
    override fun invoke() {
        fragment.interactionEmojis = null
    }
}
