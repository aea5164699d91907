/*
 * Opens the fragment's game list popup when invoked, with no arguments.
 */
package com.ixleto.live.ui.party.fragment

class ShowGameListPopupAction(
    private val fragment: PartySpectatorFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.showGameListPopup()
    }
}
