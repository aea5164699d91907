/*
 * Shows the magic lamp win reward popup for a lottery result. It takes the context from
 * requireContext, which throws unless the fragment is attached.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.popup.MagicLampWinRewardPopup
import com.ixleto.live.resp.back_resp.PayerLampLotteryResp

internal class LiveSpectatorObserver_31_1(private val fragment: LiveSpectatorFragment) :
    (PayerLampLotteryResp) -> Unit {
    override fun invoke(it: PayerLampLotteryResp) {
        MagicLampWinRewardPopup.show(
            fragment.requireContext(),
            it,
        )
    }
}
