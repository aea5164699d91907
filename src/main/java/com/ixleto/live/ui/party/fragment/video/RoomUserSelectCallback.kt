/*
 * Routes a tap on a room user: the user matching liveRoomInfo.userId gets the gift dialog, and
 * anyone else gets the party profile popup.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.utils.showGiftDialog
import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.im.sfs.bean.live.toUserBasic

internal class RoomUserSelectCallback(
    private val fragment: PartyVideoSpectatorFragment,
) : Function1<Long, Unit> {
    override fun invoke(userId: Long) {
        // A null liveRoomInfo makes this false, so the profile popup opens; a null countDownHelper
        // makes the gift branch do nothing.
        if (fragment.liveRoomInfo?.userId == userId) {
            fragment.countDownHelper?.showGiftDialog(fragment.liveRoomInfo?.toUserBasic())
        } else {
            fragment.showPartyUserProfilePopup(userId, true, null)
        }
    }
}
