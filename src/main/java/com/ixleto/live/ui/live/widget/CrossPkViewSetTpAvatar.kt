/*
 * Updates the red and blue avatar lists under mutex, so concurrent callers apply them one pair at
 * a time.
 */
package com.ixleto.live.ui.live.widget

import com.ixleto.live.widget.pk.RoomPkRankingAvatarView
import kotlinx.coroutines.sync.withLock

/**
 * 设置双方头像列表数据
 */
suspend fun CrossPkView.setTpAvatar(
    redPathList: List<Long>?,
    redObjects: List<RoomPkRankingAvatarView>,
    bluePathList: List<Long>?,
    blueObjects: List<RoomPkRankingAvatarView>
) {
    mutex.withLock {
        // Detached views get no update.
        if (!isAttachedToWindow) return
        updateAvatarList(redPathList, redObjects)
        updateAvatarList(bluePathList, blueObjects)
    }
}
