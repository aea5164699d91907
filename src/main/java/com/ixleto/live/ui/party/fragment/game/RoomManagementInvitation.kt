/*
 * Opens the room invitation dialog as a child of the fragment and puts the current live id in its
 * arguments under "liveId".
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.dialog_fragment.RoomInvitationFragmentDialog
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment
import androidx.core.os.bundleOf

internal class RoomManagementInvitation(
    private val fragment: PartyGameSpectatorFragment
) : () -> Unit {
    override fun invoke() {
        // With no liveRoomInfo no dialog is shown; the string tag identifies the dialog in the
        // child fragment manager.
        fragment.liveRoomInfo?.let { info ->
            RoomInvitationFragmentDialog().apply { arguments = bundleOf("liveId" to info.liveId) }
                .show(fragment.childFragmentManager, "RoomInvitationFragmentDialog")
        }
    }
}
