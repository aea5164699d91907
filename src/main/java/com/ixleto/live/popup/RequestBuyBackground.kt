/*
 * Suspending request that buys a party background through the user service, sending the object id,
 * the object type and the popup's shop id.
 */
package com.ixleto.live.popup

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.BuyBackgroundRequest

internal suspend fun requestBuyBackground(
    objectId: Long,
    objectType: Long,
    commodityPopup: CommodityPopup
) = NetworkServices.getUserService2().buyPartyBackground(
    BuyBackgroundRequest(
        objectId,
        objectType,
        commodityPopup.shopResp.shopId
    )
)
