/*
 * Sends the chosen emoji through the view model with the current room's live id; nothing is sent
 * while room info is null.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.resp.back_resp.LiveEmojiResp
import com.ixleto.live.viewmodel.party.PartySpectatorFragmentModel

private fun PartySpectatorFragment.`interactionEmojiSend$lambda$136`(resp: LiveEmojiResp) {
    roomInfo?.let {
        (mViewModel as PartySpectatorFragmentModel).sendEmoji(resp.id, it.liveId)
    }
}
