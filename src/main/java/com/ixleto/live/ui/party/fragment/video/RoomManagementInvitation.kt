/*
 * Zero-argument callback that opens the room invitation dialog for the current live room, passing
 * its live id in the dialog arguments under the key liveId.
 */
package com.ixleto.live.ui.party.fragment.video

import androidx.core.os.bundleOf
import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.dialog_fragment.RoomInvitationFragmentDialog

class RoomManagementInvitation(private val fragment: PartyVideoSpectatorFragment) : Function0<Unit> {
    override fun invoke() {
        // Nothing is shown when the room info or its live id is still null.
        fragment.liveRoomInfo?.liveId?.let {
            RoomInvitationFragmentDialog().apply { arguments = bundleOf("liveId" to it) }.show(fragment.childFragmentManager, RoomInvitationFragmentDialog::class.java.simpleName)
        }
    }
}
