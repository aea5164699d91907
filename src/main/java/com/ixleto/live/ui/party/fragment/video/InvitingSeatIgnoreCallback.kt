/*
 * Ignores a seat invitation by dismissing the snackbar and reporting a rejection for the current
 * room.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.blankj.utilcode.util.SnackbarUtils

internal class InvitingSeatIgnoreCallback(
    private val fragment: PartyVideoSpectatorFragment,
) : Function0<Unit> {
    override fun invoke() {
        SnackbarUtils.dismiss()
        // The snackbar is dismissed even when liveId is unknown; only the rejection call is
        // skipped.
        fragment.liveRoomInfo?.liveId?.let { liveId ->
            fragment.viewModel.partyRejectSite(liveId)
        }
    }
}
