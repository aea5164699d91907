/*
 * Asks the fragment to scroll to its next page, passing false.
 */
package com.ixleto.live.ui.live.fragment

class LiveSpectatorBlackUserRefresh(private val fragment: LiveSpectatorFragment) : () -> Unit {
    override fun invoke() {
        fragment.scrollToNextPage(false)
    }
}
