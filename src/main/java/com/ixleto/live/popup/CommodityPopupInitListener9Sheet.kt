/*
 * Hands the dialog-opening action to popup.checkVipAndRun instead of opening it directly.
 */
package com.ixleto.live.popup

class CommodityPopupInitListener9Sheet(
    private val popup: CommodityPopup
) : (() -> Unit) {

    override fun invoke() {
        popup.checkVipAndRun(CommodityPopupInitListener9Dialog(popup))
    }
}
