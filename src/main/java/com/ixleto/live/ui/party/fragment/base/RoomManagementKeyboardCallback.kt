/*
 * Passes the room-management panel's keyboard open state on to the party edit box.
 */
package com.ixleto.live.ui.party.fragment.base

class RoomManagementKeyboardCallback(private val fragment: BasePartyAnchorFragment<*, *>) : (Boolean) -> Unit {
    override fun invoke(open: Boolean) {
        fragment.mPartyBinding.vEdit.setKeyboardListerState(open)
    }
}
