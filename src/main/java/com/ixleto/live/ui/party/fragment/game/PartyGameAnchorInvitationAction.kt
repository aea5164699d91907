/*
 * Implements a no-argument callback that opens the room invitation dialog.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment

import androidx.core.os.bundleOf
import com.ixleto.live.dialog_fragment.RoomInvitationFragmentDialog

/** 打开房间邀请弹窗。 */
internal class PartyGameAnchorInvitationAction(
    private val fragment: PartyGameAnchorFragment
) : () -> Unit {

    /**
     * Each call creates a new dialog, passes liveId under the "liveId" key, and shows it in the
     * child fragment manager with the class's simple name as its tag.
     */
    override fun invoke() {
        RoomInvitationFragmentDialog().apply { arguments = bundleOf("liveId" to fragment.mLiveInfo.liveId) }.show(
            fragment.childFragmentManager,
            RoomInvitationFragmentDialog::class.java.simpleName
        )
    }
}
