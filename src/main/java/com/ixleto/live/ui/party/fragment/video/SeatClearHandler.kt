/*
 * Clears the seats in the fragment's party seat view by calling clearSeats on the binding.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import kotlin.jvm.functions.Function0

internal class SeatClearHandler(
    private val fragment: PartyVideoAnchorFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.binding.partySeat.clearSeats()
    }
}
