/*
 * Shows the magic lamp win popup with the lottery response, using the fragment's context.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.popup.MagicLampWinRewardPopup
import com.ixleto.live.resp.back_resp.PayerLampLotteryResp

/**
 * 神灯抽奖成功回调
 */
class MagicLampReward(private val fragment: LiveVideoFragment) : (PayerLampLotteryResp) -> Unit {
    override fun invoke(it: PayerLampLotteryResp) {
        MagicLampWinRewardPopup.show(fragment.requireContext(), it)
    }
}
