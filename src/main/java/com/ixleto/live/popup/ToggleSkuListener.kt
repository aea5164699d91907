/*
 * Click handler that flips needsRefresh, then sets the arrow icon and the SKU list visibility to
 * match the new value.
 */
package com.ixleto.live.popup

import android.view.View
import com.ixleto.live.R

internal class ToggleSkuListener(
    private val commodityPopup: CommodityPopup
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        commodityPopup.needsRefresh = !commodityPopup.needsRefresh
        val returningToDayList = commodityPopup.needsRefresh
        commodityPopup.mBinding.upDownImg.setImageResource(
            if (returningToDayList) R.drawable.commodity_up else R.drawable.commodity_down
        )
        // When needsRefresh becomes true the up arrow shows and skuLl is hidden; when it becomes
        // false the down arrow shows and skuLl is visible.
        if (returningToDayList) {
            commodityPopup.mBinding.skuLl.visibility = View.GONE
        } else {
            commodityPopup.mBinding.skuLl.visibility = View.VISIBLE
        }
    }
}
