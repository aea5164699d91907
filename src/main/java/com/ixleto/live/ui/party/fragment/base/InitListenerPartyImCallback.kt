/*
 * Passes the party IM flag straight to roomListener as whether room swiping is allowed.
 */
package com.ixleto.live.ui.party.fragment.base

internal class InitListenerPartyImCallback(
    private val fragment: BasePartySpectatorFragment<*, *>,
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        fragment.roomListener?.setAllowSwipe(show)
    }
}
