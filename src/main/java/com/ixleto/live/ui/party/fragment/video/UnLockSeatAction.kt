/*
 * Callback that sends siteLock for the seat at seatIndex with false as the last argument, and does
 * nothing when the room info's user id is null.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment

class UnLockSeatAction(private val fragment: PartyVideoSpectatorFragment, private val seatIndex: Int) : Function0<Unit> {
    override fun invoke() {
        fragment.liveRoomInfo?.userId?.let {
            fragment.mViewModel.siteLock(it, seatIndex, null, false)
        }
    }
}
