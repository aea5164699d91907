package com.ixleto.live.ui.live.bean

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

/**
 * One live room a spectator can swipe to: the anchor, the cover shown while loading and the
 * stream to play. isGame and inviteId come from the opening intent (-1 when not invited).
 */
data class LiveSpectatorBean(
    override val anchorId: Long,
    val cover: String?,
    val streamId: String?,
    val userBasic: UserBasicVo?,
    val isGame: Boolean = false,
    val inviteId: Long = -1L,
) : DragBean() {
    override val coverUrl: String
        get() = cover ?: ""
}
