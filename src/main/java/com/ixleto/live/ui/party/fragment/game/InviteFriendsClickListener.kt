/*
 * Click handler that opens the room invitation dialog as a child of the fragment, passing the
 * room's liveId in its arguments bundle.
 */
package com.ixleto.live.ui.party.fragment.game

import android.view.View
import androidx.core.os.bundleOf
import com.ixleto.live.dialog_fragment.RoomInvitationFragmentDialog

internal class InviteFriendsClickListener(private val fragment: GamePlayFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // Without a liveId, no dialog is shown.
        val liveId = fragment.liveInfo?.liveId ?: return
        RoomInvitationFragmentDialog().apply {
            this.arguments = bundleOf("liveId" to liveId)
            show(fragment.childFragmentManager, "RoomInvitationFragmentDialog")
        }
    }
}
