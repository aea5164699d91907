/*
 * Ignores its shouldDelay argument and calls onMoreClosed on the fragment's control panel when one
 * exists.
 */
package com.ixleto.live.ui.live.fragment

internal class ControlPanelDismissListener(private val fragment: GameCallVideoFragment) : (Boolean) -> Unit {
    override fun invoke(shouldDelay: Boolean) {
        fragment.controlPanel?.onMoreClosed()
    }
}
