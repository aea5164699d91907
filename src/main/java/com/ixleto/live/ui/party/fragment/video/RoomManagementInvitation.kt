package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.dialog_fragment.RoomInvitationFragmentDialog

class RoomManagementInvitation(private val fragment: PartyVideoSpectatorFragment) : Function0<Unit> {
    override fun invoke() {
        // No dialog is shown until live info and its live id are available.
        fragment.mLiveInfo?.getLiveId()?.let {
            RoomInvitationFragmentDialog(it).show(fragment.childFragmentManager, RoomInvitationFragmentDialog::class.java.simpleName)
        }
    }
}
