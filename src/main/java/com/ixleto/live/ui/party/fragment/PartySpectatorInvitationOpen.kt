/*
 * Opens the room invitation dialog for the current live id; nothing opens while room info is null.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.dialog_fragment.RoomInvitationFragmentDialog

private fun PartySpectatorFragment.`invitationOpen$lambda$161`() {
    roomInfo?.let {
        RoomInvitationFragmentDialog(it.liveId).show(childFragmentManager, "RoomInvitationFragmentDialog")
    }
}
