/*
 * Runs the optional onConfirm when invoked; a null callback does nothing.
 */
package com.ixleto.live.popup

internal class GlobalPopupManagerShowWatchFeeConfirmDialogDialog1(
    private val onConfirm: (() -> Unit)?
) : Function0<Unit> {

    override fun invoke() {
        onConfirm?.invoke()
    }
}
