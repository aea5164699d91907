/*
 * Builds a room invitation dialog carrying the current live id and shows it through the fragment's
 * child fragment manager.
 */
package com.ixleto.live.ui.live.fragment

import androidx.core.os.bundleOf
import com.ixleto.live.dialog_fragment.RoomInvitationFragmentDialog

// Opens the room invitation dialog
internal class LiveVideoFragmentShowMore3(
    private val fragment: LiveVideoFragment
) : () -> Any {
    override fun invoke(): Any {
        val fragmentManager = fragment.childFragmentManager
        RoomInvitationFragmentDialog().apply {
            // Arguments are set before show, because a fragment's arguments cannot be replaced
            // once its state is saved.
            arguments = bundleOf(
                "liveId" to fragment.mLiveInfo.liveId
            )
            show(fragmentManager, "RoomInvitationFragmentDialog")
        }
        return Unit
    }
}
