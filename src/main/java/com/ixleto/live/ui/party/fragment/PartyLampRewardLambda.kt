/*
 * Shows the magic lamp win reward popup for a lottery result, using the fragment's context, so the
 * fragment must be attached.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.popup.MagicLampWinRewardPopup
import com.ixleto.live.resp.back_resp.PayerLampLotteryResp

internal class PartyLampRewardLambda(private val fragment: PartySpectatorFragment) :
    (PayerLampLotteryResp) -> Unit {

    override fun invoke(it: PayerLampLotteryResp) {
        MagicLampWinRewardPopup.show(fragment.requireContext(), it)
    }
}
