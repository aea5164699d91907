package com.ixleto.live.ui.party.fragment.video

import com.blankj.utilcode.util.SnackbarUtils
import com.ixleto.live.viewmodel.party.PartySpectatorFragmentModel

internal class InvitingSeatIgnoreCallback(
    private val fragment: PartyVideoSpectatorFragment,
) : Function0<Unit> {
    override fun invoke() {
        // Ignoring closes the snackbar and, when a live id exists, rejects the seat request.
        SnackbarUtils.dismiss()
        fragment.liveRoomInfo?.liveId?.let { liveId ->
            (fragment.viewModel as PartySpectatorFragmentModel).partyRejectSite(liveId)
        }
    }
}
