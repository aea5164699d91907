/*
 * Shows the magic lamp win reward popup for the lottery response; requireContext throws if the
 * fragment is not attached.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.popup.MagicLampWinRewardPopup
import com.ixleto.live.resp.back_resp.PayerLampLotteryResp

class InitObserve17_1(private val fragment: PartyAnchorFragment) : (PayerLampLotteryResp) -> Unit {
    override fun invoke(resp: PayerLampLotteryResp) {
        MagicLampWinRewardPopup.show(fragment.requireContext(), resp)
    }
}
