package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.resp.back_resp.LiveEmojiResp
import com.ixleto.live.viewmodel.party.PartySpectatorFragmentModel

internal class InteractionEmojiSelectCallback(
    private val fragment: PartyVideoSpectatorFragment,
) : Function1<LiveEmojiResp, Unit> {
    override fun invoke(emoji: LiveEmojiResp) {
        // Nothing is sent while the room info or live id is absent.
        fragment.liveRoomInfo?.liveId?.let { liveId ->
            (fragment.viewModel as PartySpectatorFragmentModel).sendEmoji(
                emoji.id,
                liveId
            )
        }
    }
}
