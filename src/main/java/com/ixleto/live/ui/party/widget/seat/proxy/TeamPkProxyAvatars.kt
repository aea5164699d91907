/*
 * Helpers that set or clear the avatar on ranking avatar views; a null user, the list overload and
 * clearAvatar all pass a null avatar, and an empty list changes nothing.
 */
package com.ixleto.live.ui.party.widget.seat.proxy

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.widget.pk.RoomPkRankingAvatarView

fun setAvatar(avatarView: RoomPkRankingAvatarView, userBasicVo: UserBasicVo?) {
    avatarView.setAvatar(userBasicVo?.avatar)
}

fun setAvatar(avatarViews: List<RoomPkRankingAvatarView>) {
    avatarViews.forEach { avatarView ->
        avatarView.setAvatar(null)
    }
}

fun RoomPkRankingAvatarView.clearAvatar() {
    setAvatar(null)
}
