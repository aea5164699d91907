/*
 * Callback that takes the picked emoji and asks the fragment's view model to send its id to the
 * live room given at construction.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.back_resp.LiveEmojiVo
import com.ixleto.live.viewmodel.party.PartySpectatorModel

internal class BasePartySpectatorFragmentShowInteractionEmojiPopup1(
    private val fragment: BasePartySpectatorFragment<*, *>,
    private val liveId: Long,
) : (LiveEmojiVo) -> Unit {
    override fun invoke(vo: LiveEmojiVo) {
        fragment.viewModel.sendEmoji(vo.id, liveId)
    }
}
