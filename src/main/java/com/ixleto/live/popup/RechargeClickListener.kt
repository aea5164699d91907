/*
 * Click handler that opens the global recharge popup with this popup's context and view model,
 * passing allowRetry as true.
 */
package com.ixleto.live.popup

import android.view.View

internal class RechargeClickListener(
    private val commodityPopup: CommodityPopup
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val context = commodityPopup.context
        GlobalPopupManager.showRechargePopup(
            context,
            commodityPopup.viewModel,
            allowRetry = true
        )
    }
}
