/*
 * Success callback for a background purchase that reports the shop item's objectType to onSuccess
 * if it is set, shows a success toast, then dismisses the popup.
 */
package com.ixleto.live.popup

import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.translation.R
import toast.ToastUtils

internal class BuyBackgroundSuccess(
    private val commodityPopup: CommodityPopup
) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        commodityPopup.onSuccess?.invoke(commodityPopup.shopResp.objectType)
        ToastUtils.show(StringUtils.getString(R.string.buy_success_go_upload_diy_background))
        commodityPopup.dismiss()
    }
}
