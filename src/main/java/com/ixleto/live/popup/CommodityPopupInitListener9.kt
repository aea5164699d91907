/*
 * View handler that opens a popup through GlobalPopupManager, passing a sheet action bound to this
 * popup.
 */
package com.ixleto.live.popup

import android.view.View

class CommodityPopupInitListener9(
    private val popup: CommodityPopup
) : (View) -> Unit {

    /**
     * The clicked view is ignored; only the popup's context is used.
     */
    override fun invoke(view: View) {
        GlobalPopupManager.showCompletePopupDefault(
            popup.context, CommodityPopupInitListener9Sheet(popup)
        )
    }
}
