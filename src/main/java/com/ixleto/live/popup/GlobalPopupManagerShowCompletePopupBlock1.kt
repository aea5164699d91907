/*
 * Calls dismiss and then onCancel, in that order, every time it is invoked.
 */
package com.ixleto.live.popup

internal class GlobalPopupManagerShowCompletePopupBlock1(
    private val dismiss: () -> Unit,
    private val onCancel: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        dismiss()
        onCancel()
    }
}
