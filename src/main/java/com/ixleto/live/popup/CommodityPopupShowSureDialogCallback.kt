/*
 * Builds a callback that passes the captured commodity, with itemId and num, to
 * buyCommodityRequest.
 */
package com.ixleto.live.popup

internal fun CommodityPopupShowSureDialogCallback(
    popup: CommodityPopup,
    commodity: Long?
): (Long?, Long?) -> Unit = { itemId, num ->
    popup.buyCommodityRequest(commodity, itemId, num)
}
