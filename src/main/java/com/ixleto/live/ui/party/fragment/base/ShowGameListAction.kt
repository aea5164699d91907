package com.ixleto.live.ui.party.fragment.base

/**
 * Bottom bar action: shows the game list popup.
 */
internal class ShowGameListAction(
    private val fragment: BasePartySpectatorFragment<*, *>
) : () -> Unit {
    /**
     * Invoked with no arguments, so it fits any bottom bar slot typed as a no-argument callback.
     */
    override fun invoke() {
        fragment.showGameList()
    }
}
