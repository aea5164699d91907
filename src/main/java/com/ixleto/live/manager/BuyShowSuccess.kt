/*
 * Reports a successful purchase: when p1 is null or pendingOrders.get(0) is null it tracks
 * pay_success and shows the recharge-success toast, then on every call removes entry 0 from
 * pendingOrders and hides and clears the loading indicator.
 */
package com.ixleto.live.manager

import com.ixleto.live.common.util.loading.LoadingHelper
import com.ixleto.live.translation.R
import com.ixleto.live.utils.TrackingUtils
import toast.ToastUtils

private class BuyShowSuccess : (String) -> Unit {
    override fun invoke(p1: String) {
        if (p1 == null || pendingOrders.get(0) == null) {

            TrackingUtils.trackEventWithDefaults(
                "sdk_page", "pay_pc",
                map = mapOf("buttonsource" to null, "status" to "pay_success")
            )
            ToastUtils.showToast(R.string.recharge_success)
        }
        pendingOrders.remove(0)
        LoadingHelper.isLoading = false
        LoadingHelper.loadingRef?.get()?.hide(0L)
        LoadingHelper.loadingRef = null
    }
}
