/*
 * Runs the optional onDismiss when invoked; a null callback does nothing.
 */
package com.ixleto.live.popup

internal class GlobalPopupManagerShowWatchFeeConfirmDialogDialog4(
    private val onDismiss: (() -> Unit)?
) : Function0<Unit> {

    override fun invoke() {
        onDismiss?.invoke()
    }
}
