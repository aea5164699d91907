/*
 * Clears every avatar view in the list by setting each avatar to null.
 */
package com.ixleto.live.ui.live.widget

import com.ixleto.live.widget.pk.RoomPkRankingAvatarView

class ClearAvatarsBlock(private val avatars: List<RoomPkRankingAvatarView>) {

    fun run() {
        avatars.forEach {
            it.setAvatar(null)
        }
    }

}
