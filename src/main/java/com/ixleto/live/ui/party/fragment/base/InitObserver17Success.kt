/*
 * After a successful lamp lottery, shows the magic lamp reward popup for the response.
 * requireContext throws if the fragment is no longer attached.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.popup.MagicLampWinRewardPopup
import com.ixleto.live.resp.back_resp.PayerLampLotteryResp
import kotlin.jvm.internal.Lambda

internal class InitObserver17Success(
    private val fragment: BasePartyAnchorFragment<*, *>
) : Lambda<Unit>(1), (PayerLampLotteryResp) -> Unit {

    override fun invoke(resp: PayerLampLotteryResp) {
        MagicLampWinRewardPopup.show(fragment.requireContext(), resp)
    }
}
