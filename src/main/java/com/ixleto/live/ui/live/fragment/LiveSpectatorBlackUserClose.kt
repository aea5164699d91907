/*
 * Passes null to the fragment's close callback when invoked, and does nothing when no callback is
 * set.
 */
package com.ixleto.live.ui.live.fragment

class LiveSpectatorBlackUserClose(private val fragment: LiveSpectatorFragment) : () -> Unit {
    override fun invoke() {
        fragment.onCloseCallback?.invoke(null)
    }
}
