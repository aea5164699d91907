/*
 * Click handler that opens RoomInvitationFragmentDialog on the child fragment manager, passing the
 * room's liveId under the key "liveId". Nothing happens while the room info or its liveId is null.
 */
package com.ixleto.live.ui.party.fragment.game

import android.view.View
import androidx.core.os.bundleOf
import com.ixleto.live.dialog_fragment.RoomInvitationFragmentDialog

/** Lambda extracted from [BaiShunGamePlayFragment.initListener]. */
internal class ShowRoomInvitationAction(private val fragment: BaiShunGamePlayFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        val roomId = fragment.liveRoomInfo?.liveId ?: return
       RoomInvitationFragmentDialog().apply {
           arguments = bundleOf("liveId" to roomId)
       }.show(fragment.childFragmentManager, "RoomInvitationFragmentDialog")
    }
}
