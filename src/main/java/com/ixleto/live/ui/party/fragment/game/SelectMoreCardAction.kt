package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.databinding.FragmentPartyGameAnchorBinding
import com.ixleto.live.resp.back_resp.InfoOtherResp

/**
 * 选择更多的动作
 *
 * @property otherResp 要在输入框中提及的用户
 */
class SelectMoreCardAction(
    private val fragment: PartyGameAnchorFragment,
    private val otherResp: InfoOtherResp
) : Function0<Unit> {
    override fun invoke() {
        // The cast throws ClassCastException unless the fragment's binding is a
        // FragmentPartyGameAnchorBinding.
        val binding = fragment.binding as FragmentPartyGameAnchorBinding
        // Mentions the user in the input box by userId and nickname.
        binding.vEdit.atUser(otherResp.userId, otherResp.nickname)
    }
}
