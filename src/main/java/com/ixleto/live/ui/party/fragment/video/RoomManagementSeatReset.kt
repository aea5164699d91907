/*
 * Zero-argument callback that calls resetSeats on the fragment's party seat view.
 */
package com.ixleto.live.ui.party.fragment.video

class RoomManagementSeatReset(private val fragment: PartyVideoSpectatorFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.mBinding.partySeat.resetSeats()
    }
}
