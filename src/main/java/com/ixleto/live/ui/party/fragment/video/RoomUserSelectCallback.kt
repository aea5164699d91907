package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.im.sfs.bean.live.toUserBasic

internal class RoomUserSelectCallback(
    private val fragment: PartyVideoSpectatorFragment,
) : Function1<Long, Unit> {
    override fun invoke(userId: Long) {
        // Selecting the room owner opens gifting; any other user opens a profile.
        if (fragment.liveRoomInfo?.userId == userId) {
            fragment.getGiftDialogProxy()?.show(fragment.liveRoomInfo?.toUserBasic())
        } else {
            fragment.showUserProfileById(userId)
        }
    }
}
