/*
 * Click handler for coin tab 0 that sets coinType, redraws the tab backgrounds and recalculates
 * coins for the selected day.
 */
package com.ixleto.live.popup

import android.view.View

internal class DayTabZero(
    private val commodityPopup: CommodityPopup
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        commodityPopup.coinType = 0
        commodityPopup.updateCoinBackgrounds()
        // If no day entry is selected, the coin refresh is skipped.
        commodityPopup.daysAdapterOf().getSelectedItem()?.let {
            commodityPopup.refreshCoins(it)
        }
    }
}
