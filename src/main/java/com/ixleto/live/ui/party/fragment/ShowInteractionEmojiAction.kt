/*
 * Opens the fragment's interaction emoji popup when invoked, with no arguments.
 */
package com.ixleto.live.ui.party.fragment

class ShowInteractionEmojiAction(
    private val fragment: PartySpectatorFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.showInteractionEmojiPopup()
    }
}
