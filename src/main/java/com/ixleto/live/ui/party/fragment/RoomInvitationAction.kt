/*
 * Opens the room invitation dialog for the current live id as a child dialog, with the class name
 * as its fragment tag.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.dialog_fragment.RoomInvitationFragmentDialog

internal class RoomInvitationAction(
    private val fragment: PartyAnchorFragment,
) : () -> Unit {
    override fun invoke() {
        val liveId = fragment.mLiveInfo.liveId
        RoomInvitationFragmentDialog(liveId).show(
            fragment.childFragmentManager,
            "RoomInvitationFragmentDialog",
        )
    }
}
