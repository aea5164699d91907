/*
 * Error callback for a commodity purchase that passes the AppException unchanged to the popup's
 * handleBuyError.
 */
package com.ixleto.live.popup

import com.ixleto.live.common.network.AppException

internal class BuyCommodityError(
    private val commodityPopup: CommodityPopup
) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        commodityPopup.handleBuyError(it)
    }
}
