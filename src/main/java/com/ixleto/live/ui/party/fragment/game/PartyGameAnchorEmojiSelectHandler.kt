/*
 * Implements a callback that receives the chosen emoji and forwards it to the view model.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment

import com.ixleto.live.resp.back_resp.LiveEmojiResp

/** 互动表情选中后触发：发送互动表情。 */
internal class PartyGameAnchorEmojiSelectHandler(
    private val fragment: PartyGameAnchorFragment
) : (LiveEmojiResp) -> Unit {

    /**
     * Sends the emoji's id with the room's liveId, not its roomId or userId.
     */
    override fun invoke(p1: LiveEmojiResp) {
        fragment.viewModel.sendEmoji(p1.id, fragment.mLiveInfo.liveId)
    }
}
