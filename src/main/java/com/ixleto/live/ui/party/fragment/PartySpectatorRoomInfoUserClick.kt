/*
 * A click on the room's own userId opens the gift dialog for the room; any other id, or no room
 * info, opens that user's profile.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.im.sfs.bean.live.toUserBasic

private fun PartySpectatorFragment.`roomInfoUserClick$lambda$155`(it: Long) {
    if (roomInfo?.userId == it) {
        giftDialogProxy?.showGiftDialog(roomInfo?.toUserBasic())
    } else {
        PartySpectatorFragment.showUserProfileFromId(this, it)
    }
}
