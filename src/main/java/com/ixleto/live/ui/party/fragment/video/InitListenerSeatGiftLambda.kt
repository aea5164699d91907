/*
 * Opens the gift dialog through the fragment's gift proxy, passing the seat data currently held by
 * the party seat view.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.utils.showGiftDialog
import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment

internal class InitListenerSeatGiftLambda(
    private val fragment: PartyVideoAnchorFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.mGiftDialogProxy.showGiftDialog(
            seatData = fragment.binding.partySeat.seatData
        )
    }
}
