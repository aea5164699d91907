/*
 * Clears one ranking avatar view by setting its avatar to null.
 */
package com.ixleto.live.ui.live.widget

import com.ixleto.live.widget.pk.RoomPkRankingAvatarView

class ClearAvatarBlock(private val avatarView: RoomPkRankingAvatarView) {

    fun run() {
        avatarView.setAvatar(null)
    }

}
