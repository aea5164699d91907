/*
 * Success callback for a commodity purchase that opens BuySuccessPopup with the shop item, the
 * chosen days and the coupon. The popup's buy, failure and use-dress-up actions are wired back to
 * this popup.
 */
package com.ixleto.live.popup

import com.ixleto.live.resp.back_resp.PayerShopSuccessResp
import com.ixleto.live.resp.bean.DaysBean

internal class BuyCommoditySuccess(
    private val commodityPopup: CommodityPopup,
    private val couponId: Long?,
    private val daysBean: DaysBean
) : Function1<PayerShopSuccessResp, Unit> {
    override fun invoke(it: PayerShopSuccessResp) {
        // onSuccess fires only when no coupon was used, so a purchase that used a coupon id skips
        // it here.
        if (couponId == null) {
            commodityPopup.onSuccess?.invoke(commodityPopup.shopResp.objectType)
        }
        val ctx = commodityPopup.context
        BuySuccessPopup.show(
            ctx,
            commodityPopup.shopResp,
            daysBean.days,
            couponId,
            BuySuccessOnBuy(commodityPopup),
            BuySuccessOnFailure(commodityPopup),
            BuySuccessUseDressUp(commodityPopup, it)
        )
    }
}
