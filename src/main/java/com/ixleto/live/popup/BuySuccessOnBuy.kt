/*
 * Forwards the success popup's boolean buy result to the popup's onBuy callback, if it is set.
 */
package com.ixleto.live.popup

internal class BuySuccessOnBuy(
    private val commodityPopup: CommodityPopup
) : Function1<Boolean, Unit> {
    override operator fun invoke(value: Boolean) {
        commodityPopup.onBuy?.invoke(value)
    }
}
