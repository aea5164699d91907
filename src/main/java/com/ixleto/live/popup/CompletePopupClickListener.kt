/*
 * Click handler that shows the default complete popup; its callback then goes through a VIP check
 * before the confirm dialog opens.
 */
package com.ixleto.live.popup

import android.view.View

internal class CompletePopupClickListener(
    private val commodityPopup: CommodityPopup
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val context = commodityPopup.context
        GlobalPopupManager.showCompletePopupDefault(
            context,
            CompletePopupCallback(commodityPopup)
        )
    }
}
