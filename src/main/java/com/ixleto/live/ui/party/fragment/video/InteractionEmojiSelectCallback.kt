/*
 * Sends the chosen emoji's id to the current live room through the fragment's view model.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.resp.back_resp.LiveEmojiResp

internal class InteractionEmojiSelectCallback(
    private val fragment: PartyVideoSpectatorFragment,
) : Function1<LiveEmojiResp, Unit> {
    override fun invoke(emoji: LiveEmojiResp) {
        // Does nothing while liveRoomInfo or its liveId is null, so no emoji is sent before the
        // room is known.
        fragment.liveRoomInfo?.liveId?.let { liveId ->
            fragment.viewModel.sendEmoji(
                emoji.id,
                liveId
            )
        }
    }
}
