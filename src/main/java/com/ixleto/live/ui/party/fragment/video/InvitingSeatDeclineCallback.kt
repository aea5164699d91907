package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.blankj.utilcode.util.SnackbarUtils

internal class InvitingSeatDeclineCallback(
    private val fragment: PartyVideoSpectatorFragment,
) : Function1<Int?, Unit> {
    override fun invoke(seatIndex: Int?) {
        // Same call as accept, but the last flag is false to decline.
        SnackbarUtils.dismiss()
        fragment.upSeat(true, seatIndex)
    }
}
