/*
 * Action that runs after the VIP check and opens the confirm dialog with both arguments null.
 */
package com.ixleto.live.popup

internal class CompletePopupAction(
    private val commodityPopup: CommodityPopup
) : Function0<Unit> {
    override operator fun invoke() {
        commodityPopup.showSureDialog(null, null)
    }
}
