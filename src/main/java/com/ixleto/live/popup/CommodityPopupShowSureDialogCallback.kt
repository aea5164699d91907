package com.ixleto.live.popup

internal fun CommodityPopupShowSureDialogCallback(
    popup: CommodityPopup,
    commodity: Long?
): (Long?, Long?) -> Unit = { itemId, num ->
    popup.buyCommodity(commodity, itemId, num)
}
