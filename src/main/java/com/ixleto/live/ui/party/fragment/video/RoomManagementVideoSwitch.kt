/*
 * Boolean callback that asks the view model to switch video on or off for the loaded anchor,
 * unless the user's own seat blocks it.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.translation.R
import toast.ToastUtils

class RoomManagementVideoSwitch(private val fragment: PartyVideoSpectatorFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        val meSeat = fragment.mBinding.partySeat.getMeSeatBean()
        // Status 2: opening video on this seat is prohibited
        if ((meSeat != null && meSeat.videoStatus != null && meSeat.videoStatus == 2)) {
            ToastUtils.show(R.string.you_prohibited_opening_videos)
            return
        }
        // Reached when the user has no seat, its status is null, or it is anything other than 2.
        fragment.mViewModel.videoSwitch(fragment.loadedAnchorId, p1)
    }
}
