/*
 * Passes the checked flag to the optional onPriceChecked; with none set, nothing happens.
 */
package com.ixleto.live.popup

internal class GlobalPopupManagerShowWatchFeeConfirmDialogDialog3(
    private val onPriceChecked: ((Boolean) -> Unit)?
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        onPriceChecked?.invoke(checked)
    }
}
