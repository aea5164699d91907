package com.ixleto.live.ui.party.fragment.base

/**
 * Bottom bar action: shows the room management popup.
 */
internal class ShowRoomManagementAction(
    private val fragment: BasePartySpectatorFragment<*, *>
) : () -> Unit {
    /**
     * Only opens the popup; any permission checks rest with the fragment.
     */
    override fun invoke() {
        fragment.showRoomManagementPopup()
    }
}
