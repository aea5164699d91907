/*
 * Handles a click on a user id: the room's own userId opens the gift dialog, and any other id
 * opens that user's profile popup.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.ui.party.utils.showGiftDialog
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.toUserBasic

/**
 * 房间信息过程类: (Long) -> Unit
 * 行为: if == liveOwner UI响应, else open User Profile
 */
internal class RoomInfoUserClick(
    private val roomInfo: LiveRoomInfo,
    private val fragment: BasePartySpectatorFragment<*, *>
) : (Long) -> Unit {
    override fun invoke(it: Long) {
        if (roomInfo.userId == it) {
            // Nothing is shown if countDownHelper is null.
            fragment.countDownHelper?.showGiftDialog(roomInfo.toUserBasic())
        } else {
            fragment.showPartyUserProfilePopup(it, true, null)
        }
    }
}
