/*
 * Callback that opens the gift dialog through the fragment's giftDialogProxy, passing the party
 * seat view's current seat data.
 */
package com.ixleto.live.ui.party.fragment

internal class OpenGiftDialog(
    private val fragment: PartyAnchorFragment
) : () -> Unit {
    override fun invoke() {
        with(fragment.giftDialogProxy.value) {
            showGiftDialog(
                seatData = fragment.binding.partySeat.seatData
            )
        }
    }
}
