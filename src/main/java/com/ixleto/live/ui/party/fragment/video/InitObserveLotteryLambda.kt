/*
 * Shows the magic lamp win reward popup with the lottery response; requireContext means the
 * fragment must be attached.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import com.ixleto.live.popup.MagicLampWinRewardPopup
import com.ixleto.live.resp.back_resp.PayerLampLotteryResp

internal class InitObserveLotteryLambda(
    private val fragment: PartyVideoAnchorFragment
) :
    Function1<PayerLampLotteryResp, Unit> {
    override fun invoke(payerLampLotteryResp: PayerLampLotteryResp) {
        MagicLampWinRewardPopup.show(fragment.requireContext(), payerLampLotteryResp)
    }
}
