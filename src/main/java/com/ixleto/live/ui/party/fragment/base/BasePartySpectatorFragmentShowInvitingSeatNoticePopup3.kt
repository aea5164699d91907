/*
 * Dismisses any showing snackbar, then asks the view model to reject the seat invite for the
 * current room.
 */
package com.ixleto.live.ui.party.fragment.base

import com.blankj.utilcode.util.SnackbarUtils

internal class BasePartySpectatorFragmentShowInvitingSeatNoticePopup3(
    private val fragment: BasePartySpectatorFragment<*, *>,
) : () -> Unit {
    override fun invoke() {
        SnackbarUtils.dismiss()
        val roomInfo = fragment.liveRoomInfo
        // With no room info the snackbar is still dismissed, but no reject request is sent.
        if (roomInfo != null) {
            val liveId = roomInfo.liveId
            fragment.viewModel.partyRejectSite(liveId)
        }
    }
}
