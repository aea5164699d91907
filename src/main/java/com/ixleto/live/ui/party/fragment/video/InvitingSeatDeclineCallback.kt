package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.blankj.utilcode.util.SnackbarUtils

internal class InvitingSeatDeclineCallback(
    private val fragment: PartyVideoSpectatorFragment,
) : Function1<Int?, Unit> {
    override fun invoke(seatIndex: Int?) {
        // Same call as accept: the built host answers both of the notice's seat choices with upSeat(true, index).
        SnackbarUtils.dismiss()
        fragment.upSeat(true, seatIndex)
    }
}
