/*
 * Callback that shows the magic lamp win reward popup for the lottery response, using the
 * fragment's context, which requireContext needs to be attached.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.popup.MagicLampWinRewardPopup
import com.ixleto.live.resp.back_resp.PayerLampLotteryResp

internal class BasePartySpectatorFragment_initObserver_15_1(
    val fragment: BasePartySpectatorFragment<*, *>,
) : (PayerLampLotteryResp) -> Unit {
    override fun invoke(resp: PayerLampLotteryResp) {
        MagicLampWinRewardPopup.show(fragment.requireContext(), resp)
    }
}
