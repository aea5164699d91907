package com.ixleto.live.ui.party.fragment.base

/**
 * Bottom bar action: toggles the seat microphone (1 means open).
 */
internal class SiteMicSwitchAction(
    private val fragment: BasePartySpectatorFragment<*, *>
) : (Int) -> Unit {
    /**
     * Any value other than 1 is treated as closed.
     */
    override fun invoke(isOpen: Int) {
        // Without room info there is no owner id to pass, so the toggle is dropped.
        val liveInfo = fragment.liveRoomInfo ?: return
        (fragment.viewModel).siteMicSwitch(liveInfo.userId, isOpen == 1)
    }
}
