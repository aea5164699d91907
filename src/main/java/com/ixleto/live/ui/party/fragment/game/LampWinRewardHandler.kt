/*
 * Shows the magic lamp win popup for a lottery response, using the fragment's context.
 * requireContext throws if the fragment is no longer attached when the result arrives.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment

import com.ixleto.live.popup.MagicLampWinRewardPopup
import com.ixleto.live.resp.back_resp.PayerLampLotteryResp

/**
 * 抽奖中奖回调
 */
internal class LampWinRewardHandler(private val fragment: PartyGameAnchorFragment) :
    Function1<PayerLampLotteryResp, Unit> {
    override fun invoke(resp: PayerLampLotteryResp) {
        MagicLampWinRewardPopup.show(fragment.requireContext(), resp)
    }
}
