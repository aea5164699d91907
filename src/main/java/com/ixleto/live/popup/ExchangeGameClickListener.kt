/*
 * Click handler that opens the global exchange-game popup with this popup's context and view
 * model.
 */
package com.ixleto.live.popup

import android.view.View

internal class ExchangeGameClickListener(
    private val commodityPopup: CommodityPopup
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val context = commodityPopup.context
        GlobalPopupManager.showExchangeGamePopup(context, commodityPopup.viewModel)
    }
}
