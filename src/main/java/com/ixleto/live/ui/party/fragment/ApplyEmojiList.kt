package com.ixleto.live.ui.party.fragment

import com.ixleto.live.resp.back_resp.LiveEmojiResp

/**
 * Stores the loaded emoji list and shows the emoji popup.
 */
internal class ApplyEmojiList(
    private val fragment: PartyAnchorFragment
) : (List<LiveEmojiResp>) -> Unit {
    override fun invoke(
        list: List<LiveEmojiResp>
    ) {
        // The list is stored before the popup is shown so the popup can read it.
        fragment.emojiList = list
        fragment.showInteractionEmojiPopup()
    }
}
