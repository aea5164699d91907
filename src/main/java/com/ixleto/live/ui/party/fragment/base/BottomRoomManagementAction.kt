/*
 * Zero-argument callback that asks the fragment to show its room management popup.
 */
package com.ixleto.live.ui.party.fragment.base

internal class BottomRoomManagementAction(
    private val fragment: BasePartyAnchorFragment<*, *>,
) : () -> Unit {
    override fun invoke() {
        fragment.showRoomManagementPopup()
    }
}
