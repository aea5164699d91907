/*
 * Handles a user id tapped in the room info area. The room's own userId opens the gift dialog, and
 * any other id opens the party profile popup.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.im.sfs.bean.live.toUserBasic
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment
import com.ixleto.live.ui.party.utils.showGiftDialog

internal class RoomInfoUserClick(
    private val fragment: PartyGameSpectatorFragment
) : (Long) -> Unit {
    override fun invoke(userId: Long) {
        val room = fragment.liveRoomInfo
        // A null liveRoomInfo also falls through to the profile popup branch.
        if (room != null && room.userId == userId) {
            fragment.countDownHelper?.showGiftDialog(room.toUserBasic())
        } else {
            fragment.showPartyUserProfilePopup(userId, true, null)
        }
    }
}
