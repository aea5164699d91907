package com.ixleto.live.ui.party.fragment.game

/** 音乐面板回调：上麦。 */
internal class PartyGameAnchorUpSeatHandler(
    private val fragment: PartyGameAnchorFragment
) : () -> Unit {

    override fun invoke() {
        // Delegates directly to the fragment's upSeat.
        fragment.upSeat()
    }
}
