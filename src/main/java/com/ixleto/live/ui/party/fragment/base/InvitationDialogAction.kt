/*
 * Opens the room invitation dialog for the current live.
 */
package com.ixleto.live.ui.party.fragment.base

import androidx.core.os.bundleOf
import com.ixleto.live.dialog_fragment.RoomInvitationFragmentDialog

class InvitationDialogAction(private val fragment: BasePartyAnchorFragment<*, *>) : () -> Unit {
    override fun invoke() {
        RoomInvitationFragmentDialog().run {
            // The current live id goes to the dialog as the argument "liveId".
            arguments = bundleOf("liveId" to fragment.mLiveInfo.liveId)
            // Uses the child fragment manager, so the dialog is scoped to this fragment.
            show(fragment.childFragmentManager, "RoomInvitationFragmentDialog")
        }
    }
}
