/*
 * Callback for a picked emoji that sends its id with the current live id through the view model.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.resp.back_resp.LiveEmojiResp

/**
 * Sends the chosen emoji to the live room.
 */
internal class SendEmojiCallback(
    private val fragment: PartyAnchorFragment
) : (LiveEmojiResp) -> Unit {
    override fun invoke(
        item: LiveEmojiResp
    ) {
        // Read at send time, so it follows whatever live info the fragment holds then.
        val liveId = fragment.mLiveInfo.liveId
        fragment.viewModel.sendEmoji(
            id = item.id,
            liveId = liveId
        )
    }
}
