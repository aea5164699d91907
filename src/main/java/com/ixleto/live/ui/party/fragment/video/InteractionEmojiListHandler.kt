/*
 * Takes a loaded sticker group list, stores it on the fragment and then opens the interaction
 * popup.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.resp.back_resp.LiveEmojiGroupResp
import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment

/**
 * 互动贴纸列表加载成功：保存列表并弹出选择面板。
 */
internal class InteractionEmojiListHandler(
    private val fragment: PartyVideoAnchorFragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val list = value as List<LiveEmojiGroupResp>
        // The list is stored first, so it is already on the fragment when the popup opens.
        fragment.interactionEmojis = list
        fragment.showInteractionEmojiPopup()
    }
}
