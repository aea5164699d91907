/*
 * Opens the room invitation dialog as a child of the fragment and passes the current liveId in its
 * arguments bundle.
 */
package com.ixleto.live.ui.party.fragment.video

import androidx.core.os.bundleOf
import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import com.ixleto.live.dialog_fragment.RoomInvitationFragmentDialog
import kotlin.jvm.functions.Function0

internal class RoomInvitationHandler(
    private val fragment: PartyVideoAnchorFragment,
) : Function0<Unit> {
    override fun invoke() {
        // Showing the dialog through childFragmentManager ties it to this fragment's lifecycle
        // rather than to the activity's.
        RoomInvitationFragmentDialog().apply { arguments = bundleOf("liveId" to fragment.mLiveInfo.liveId) }
            .show(fragment.childFragmentManager, "RoomInvitationFragmentDialog")
    }
}
