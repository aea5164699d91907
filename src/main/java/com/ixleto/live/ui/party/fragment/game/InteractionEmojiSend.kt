/*
 * Takes the LiveEmojiResp the user picked and asks the fragment's view model to send it to the
 * current live room.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.resp.back_resp.LiveEmojiResp
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class InteractionEmojiSend(
    private val fragment: PartyGameSpectatorFragment
) : (LiveEmojiResp) -> Unit {
    override fun invoke(emoji: LiveEmojiResp) {
        // When liveRoomInfo is null there is no live id, so the emoji is dropped and nothing is
        // sent.
        fragment.liveRoomInfo?.let { room ->
            fragment.viewModel.sendEmoji(emoji.id, room.liveId)
        }
    }
}
