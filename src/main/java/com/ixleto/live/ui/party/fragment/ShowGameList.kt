package com.ixleto.live.ui.party.fragment

/**
 * Shows the game list popup.
 */
internal class ShowGameList(
    private val fragment: PartyAnchorFragment
) : () -> Unit {
    /**
     * Opens the game list popup.
     */
    override fun invoke() {
        fragment.showGameListPopup()
    }
}
