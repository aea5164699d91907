/*
 * Inserts a mention of the given user into the party fragment's edit box when this no-argument
 * callback is invoked.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment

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
        val binding = fragment.mPartyBinding
        // The user's id and nickname go in together, so vEdit gets both for the mention.
        binding.vEdit.insertAtUser(otherResp.userId, otherResp.nickname)
    }
}
