package com.ixleto.live.ui.party.fragment.video

import kotlin.jvm.functions.Function0

internal class InitListenerSeatGiftLambda(
    private val fragment: PartyVideoAnchorFragment
) : Function0<Unit> {
    /**
     * Seat data is read when the popup opens, so it reflects the current seats.
     */
    override fun invoke() {
        fragment.giftDialogProxy.value.showGiftPopup(
            seatData = fragment.binding.partySeat.seatData
        )
    }
}
