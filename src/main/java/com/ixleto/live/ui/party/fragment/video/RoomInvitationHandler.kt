package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.dialog_fragment.RoomInvitationFragmentDialog
import kotlin.jvm.functions.Function0

/**
 * Opens the invitation dialog for the current live room.
 */
internal class RoomInvitationHandler(
    private val fragment: PartyVideoAnchorFragment,
) : Function0<Unit> {
    override fun invoke() {
        // The tag given to the child fragment manager names this dialog.
        RoomInvitationFragmentDialog(fragment.mLiveInfo.liveId)
            .show(fragment.childFragmentManager, "RoomInvitationFragmentDialog")
    }
}
