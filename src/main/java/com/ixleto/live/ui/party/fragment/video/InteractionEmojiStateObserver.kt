/*
 * Receives a sticker list request state and lets parseState decide what reaches a new
 * InteractionEmojiListHandler.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

/**
 * 互动贴纸列表状态：成功时更新列表并打开互动面板。
 */
internal class InteractionEmojiStateObserver(
    private val fragment: PartyVideoAnchorFragment,
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        val s = state as ResultState<Any>
        s.parseState(InteractionEmojiListHandler(fragment))
    }
}
