/*
 * Captures one seat at construction and later opens the seat popup for that seat, with null as the
 * second argument.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import seat.SeatBean
import kotlin.jvm.functions.Function0

internal class SeatPopupHandler(
    private val fragment: PartyVideoAnchorFragment,
    private val seat: SeatBean,
) : Function0<Unit> {
    override fun invoke() {
        fragment.showSitePop(seat, null)
    }
}
