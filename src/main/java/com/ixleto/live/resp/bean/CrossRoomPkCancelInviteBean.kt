package com.ixleto.live.resp.bean

/**
 * 跨房间 取消PK邀请时 通知被pk对象所在直播间
 */
data class CrossRoomPkCancelInviteBean(
    val inviteId: Long,
)
