/*
 * Complete-popup callback that runs CompletePopupAction only through the popup's checkVipAndRun.
 */
package com.ixleto.live.popup

internal class CompletePopupCallback(
    private val commodityPopup: CommodityPopup
) : Function0<Unit> {
    override operator fun invoke() {
        commodityPopup.checkVipAndRun(CompletePopupAction(commodityPopup))
    }
}
