/*
 * Stores the loaded emoji groups on the fragment before showing the interaction emoji popup, so
 * the popup opens after the data is set.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.back_resp.LiveEmojiGroupResp

internal class InteractionEmojiHandler(
    private val fragment: BasePartyAnchorFragment<*, *>,
) : (List<LiveEmojiGroupResp>) -> Unit {
    override fun invoke(list: List<LiveEmojiGroupResp>) {
        fragment.interactionEmojis = list
        fragment.showInteractionEmojiPopup()
    }
}
