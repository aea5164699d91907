/*
 * Delegates to the fragment to show the room management popup.
 */
package com.ixleto.live.ui.party.fragment.base

class RoomManagementHandler(private val fragment: BasePartyAnchorFragment<*, *>) : () -> Unit {
    override fun invoke() {
        fragment.showRoomManagementPopup()
    }
}
