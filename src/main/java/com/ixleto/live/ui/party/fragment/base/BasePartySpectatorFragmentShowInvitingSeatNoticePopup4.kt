/*
 * Rejects the seat invite for the current room, like the snackbar variant but without dismissing a
 * snackbar, and sends nothing without room info.
 */
package com.ixleto.live.ui.party.fragment.base

internal class BasePartySpectatorFragmentShowInvitingSeatNoticePopup4(
    private val fragment: BasePartySpectatorFragment<*, *>,
) : () -> Unit {
    override fun invoke() {
        val roomInfo = fragment.liveRoomInfo
        if (roomInfo != null) {
            val liveId = roomInfo.liveId
            fragment.viewModel.partyRejectSite(liveId)
        }
    }
}
