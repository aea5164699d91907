package com.ixleto.live.ui.party.fragment.video

import kotlin.jvm.functions.Function0

/**
 * Puts the user on a seat when called.
 */
internal class UpSeatAction(
    private val fragment: PartyVideoAnchorFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.upSeat()
    }
}
