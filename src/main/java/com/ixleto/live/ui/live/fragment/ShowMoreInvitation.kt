/*
 * Opens the room invitation dialog for the current live room, and returns without showing anything
 * when no live info or live id is loaded.
 */
package com.ixleto.live.ui.live.fragment

import androidx.core.os.bundleOf
import com.ixleto.live.dialog_fragment.RoomInvitationFragmentDialog

class ShowMoreInvitation(private val fragment: LiveSpectatorFragment): Function0<Unit> {
    override fun invoke() {
        val id = fragment.mLiveInfo?.liveId ?: return
        RoomInvitationFragmentDialog().apply {
            // The id goes in the arguments bundle, so it is kept if the system recreates the
            // dialog.
            arguments = bundleOf("liveId" to id)
            // The child fragment manager ties the dialog to the spectator fragment's lifecycle.
            show(fragment.childFragmentManager, "RoomInvitationFragmentDialog")
        }
    }
}
