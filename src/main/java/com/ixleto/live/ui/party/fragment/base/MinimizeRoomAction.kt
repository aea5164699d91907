/*
 * Minimizes the party room by delegating to the fragment.
 */
package com.ixleto.live.ui.party.fragment.base

class MinimizeRoomAction(private val fragment: BasePartyAnchorFragment<*, *>) : () -> Unit {
    override fun invoke() {
        fragment.minimizeRoom()
    }
}
