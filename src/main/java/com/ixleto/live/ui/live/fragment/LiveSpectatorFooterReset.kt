/*
 * Calls the footer view's openGiftDialog with null through the fragment's binding.
 */
package com.ixleto.live.ui.live.fragment

class LiveSpectatorFooterReset(private val fragment: LiveSpectatorFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.vFooter.openGiftDialog(null)
    }
}
