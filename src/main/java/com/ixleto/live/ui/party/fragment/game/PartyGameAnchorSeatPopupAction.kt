package com.ixleto.live.ui.party.fragment.game

import seat.SeatInfo2

/** 展示麦位弹窗。 */
internal class PartyGameAnchorSeatPopupAction(
    private val fragment: PartyGameAnchorFragment,
    private val seat: SeatInfo2
) : () -> Unit {

    override fun invoke() {
        // The seat captured at construction is shown, not the current one.
        fragment.showSitePop(seat)
    }
}
