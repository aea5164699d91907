/*
 * Failure action of the success popup that dismisses the popup first, then reports its objectType
 * to onFailure.
 */
package com.ixleto.live.popup

internal class BuySuccessOnFailure(
    private val commodityPopup: CommodityPopup
) : Function0<Unit> {
    override operator fun invoke() {
        commodityPopup.dismiss()
        commodityPopup.onFailure?.invoke(commodityPopup.shopResp.objectType)
    }
}
