/*
 * Suspending shop purchase through the payer service that sends the object id and type, the
 * popup's shop id, and the optional discount, coupon and gift ids.
 */
package com.ixleto.live.popup

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.ShopBuyRequest

internal suspend fun requestBuyCommodity(
    discountId: Long?,
    couponId: Long?,
    giftId: Long?,
    objectId: Long,
    objectType: Long,
    commodityPopup: CommodityPopup
) = NetworkServices.getPayerService2().buyShopItem(
    ShopBuyRequest(
        objectId,
        objectType,
        discountId,
        commodityPopup.shopResp.shopId,
        couponId,
        giftId
    )
)
