/*
 * Opens the fragment's gift panel when invoked, with no arguments and no checks.
 */
package com.ixleto.live.ui.party.fragment

class OpenGiftPanelAction(
    private val fragment: PartySpectatorFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.openGiftPanel()
    }
}
