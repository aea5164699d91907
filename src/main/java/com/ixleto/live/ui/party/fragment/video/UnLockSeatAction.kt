package com.ixleto.live.ui.party.fragment.video

class UnLockSeatAction(private val fragment: PartyVideoSpectatorFragment, private val seatIndex: Int) : Function0<Unit> {
    override fun invoke() {
        // Sends an unlock request for this seat index, only once live info exists.
        fragment.mLiveInfo?.getUserId()?.let {
            fragment.mViewModel.siteLock(seatIndex, false, it)
        }
    }
}
