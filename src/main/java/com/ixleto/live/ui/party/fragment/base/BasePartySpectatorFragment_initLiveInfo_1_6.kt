/*
 * Handler that opens the fragment's room management popup when invoked.
 */
package com.ixleto.live.ui.party.fragment.base

internal class BasePartySpectatorFragment_initLiveInfo_1_6(
    val fragment: BasePartySpectatorFragment<*, *>,
) : () -> Unit {
    override fun invoke() {
        fragment.showRoomManagementPopup()
    }
}
