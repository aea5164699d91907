/*
 * Passes the room-info panel's keyboard open state on to the party edit box.
 */
package com.ixleto.live.ui.party.fragment.base

class RoomInfoKeyboardCallback(private val fragment: BasePartyAnchorFragment<*, *>) : (Boolean) -> Unit {
    override fun invoke(open: Boolean) {
        fragment.mPartyBinding.vEdit.setKeyboardListerState(open)
    }
}
