/*
 * Implements a no-argument callback that puts the user on a seat.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment

/** 音乐面板回调：上麦。 */
internal class PartyGameAnchorUpSeatHandler(
    private val fragment: PartyGameAnchorFragment
) : () -> Unit {

    /**
     * Calls upSeat with both arguments null.
     */
    override fun invoke() {
        fragment.upSeat(null, null)
    }
}
