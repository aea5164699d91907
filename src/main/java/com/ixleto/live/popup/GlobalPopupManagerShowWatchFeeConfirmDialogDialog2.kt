/*
 * Runs the optional onExit when invoked; a null callback does nothing.
 */
package com.ixleto.live.popup

internal class GlobalPopupManagerShowWatchFeeConfirmDialogDialog2(
    private val onExit: (() -> Unit)?
) : Function0<Unit> {

    override fun invoke() {
        onExit?.invoke()
    }
}
