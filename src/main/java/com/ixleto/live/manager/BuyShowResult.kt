/*
 * Reports a purchase outcome that may carry an AppException: when p1 is null or
 * pendingOrders.get(0) is null it tracks pay_fail or pay_cancel, then on every call removes entry
 * 0 from pendingOrders and hides and clears the loading indicator.
 */
package com.ixleto.live.manager

import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.util.loading.LoadingHelper
import com.ixleto.live.utils.TrackingUtils

private class BuyShowResult : (String, AppException?) -> Unit {
    override fun invoke(p1: String, p2: AppException?) {
        if (p1 == null || pendingOrders.get(0) == null) {
            // A null exception is tracked as pay_cancel; a non-null one is tracked as pay_fail
            // unless its errCode is 984000009, which sends no event.
            if (p2 != null) {
                if (p2.errCode != 984000009) {
                    TrackingUtils.trackEventWithDefaults(
                        "sdk_page", "pay_pc",
                        map = mapOf("buttonsource" to null, "status" to "pay_fail")
                    )
                }
            } else {
                TrackingUtils.trackEventWithDefaults(
                    "sdk_page", "pay_pc",
                    map = mapOf("buttonsource" to null, "status" to "pay_cancel")
                )
            }
        }
        pendingOrders.remove(0)
        LoadingHelper.isLoading = false
        LoadingHelper.loadingRef?.get()?.hide(0L)
        LoadingHelper.loadingRef = null
    }
}
