package com.ixleto.live.resp.bean

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

/**
 * Only inviteId is var, so it is the one field that can change after construction.
 */
data class CrossRoomPkInviteBean(
    var inviteId: Long,
    val inviteUser: UserBasicVo,
    val inviteTime: Long,
    val stayUser: Long,
    /** The PK mode and the play the inviter chose. */
    val mode: Int? = null,
    val livePlayId: Long? = null,
)
