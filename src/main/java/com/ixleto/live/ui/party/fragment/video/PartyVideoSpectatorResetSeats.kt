/*
 * Callback that hands control to the fragment's resetSeatState, with no work of its own.
 */
package com.ixleto.live.ui.party.fragment.video

import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorResetSeats(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.resetSeatState()
    }
}
