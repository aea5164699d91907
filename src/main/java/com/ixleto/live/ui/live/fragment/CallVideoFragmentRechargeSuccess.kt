/*
 * Passes a call promotion response's price id and price, with the host activity, to
 * GooglePayManager.showRechargeFailure.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.manager.GooglePayManager
import com.ixleto.live.resp.back_resp.CallPromotionResp

internal class CallVideoFragmentRechargeSuccess(
    private val fragment: CallVideoFragment,
) : (CallPromotionResp) -> Unit {
    override fun invoke(p1: CallPromotionResp) {
        // requireActivity throws if the fragment is not attached.
        val activity = fragment.requireActivity()
        val priceId = p1.priceId
        // Read but not passed on.
        p1.payerRechargeRewardsType
        GooglePayManager.showRechargeFailure(
            activity,
            priceId,
            p1.price,
        )
    }
}
