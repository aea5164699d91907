package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.back_resp.LiveEmojiGroupResp

internal class BasePartySpectatorFragment_initObserver_11_1(
    val fragment: BasePartySpectatorFragment<*, *>,
) : (List<LiveEmojiGroupResp>) -> Unit {
    override fun invoke(list: List<LiveEmojiGroupResp>) {
        // The list is stored before showing the emojis so that showInteractionEmojiPopup reads the
        // list.
        fragment.emojiList = list
        fragment.showInteractionEmojiPopup()
    }
}
