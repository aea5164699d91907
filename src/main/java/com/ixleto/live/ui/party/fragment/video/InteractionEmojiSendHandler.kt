/*
 * Sends the chosen emoji to the current live room by pairing the response's id with the fragment's
 * liveId through the view model.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import com.ixleto.live.resp.back_resp.LiveEmojiResp
import kotlin.jvm.functions.Function1

internal class InteractionEmojiSendHandler(
    private val fragment: PartyVideoAnchorFragment,
) : Function1<LiveEmojiResp, Unit> {
    override fun invoke(resp: LiveEmojiResp) {
        fragment.viewModel.sendEmoji(resp.id, fragment.mLiveInfo.liveId)
    }
}
