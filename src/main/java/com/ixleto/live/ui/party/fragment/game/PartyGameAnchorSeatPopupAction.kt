/*
 * Binds one seat to a no-argument callback that opens that seat's popup.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment

import seat.SeatBean

/** 展示麦位弹窗。 */
internal class PartyGameAnchorSeatPopupAction(
    private val fragment: PartyGameAnchorFragment,
    private val seat: SeatBean
) : () -> Unit {

    /**
     * Uses the seat captured at construction and passes null as the second argument.
     */
    override fun invoke() {
        fragment.showSitePop(seat, null)
    }
}
