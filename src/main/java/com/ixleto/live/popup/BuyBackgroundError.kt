/*
 * Error callback for the background purchase that passes the AppException to the popup's
 * handleBuyError.
 */
package com.ixleto.live.popup

import com.ixleto.live.common.network.AppException

internal class BuyBackgroundError(
    private val commodityPopup: CommodityPopup
) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        commodityPopup.handleBuyError(it)
    }
}
