/*
 * Accepts a seat invitation by dismissing the snackbar notice, then asking the fragment to go up
 * to a seat.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.blankj.utilcode.util.SnackbarUtils

internal class InvitingSeatAcceptCallback(
    private val fragment: PartyVideoSpectatorFragment,
) : Function1<Int?, Unit> {
    override fun invoke(seatIndex: Int?) {
        SnackbarUtils.dismiss()
        // seatIndex may be null and is passed to upSeat unchanged.
        fragment.upSeat(true, seatIndex)
    }
}
