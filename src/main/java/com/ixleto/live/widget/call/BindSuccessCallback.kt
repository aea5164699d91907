/*
 * On a true result, copies the view model's help tip into the floating view; a false result, or
 * either value being null, changes nothing.
 */
package com.ixleto.live.widget.call

internal class BindSuccessCallback(val manager: TaskFloatingViewManager) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            val str = manager.viewModel?.helpTip?.value
            val floatingView = manager.floatingView
            if (floatingView != null && str != null) {
                floatingView.setHelpTipText(str)
            }
        }
    }
}
