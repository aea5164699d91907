package com.ixleto.live.resp.bean

/**
 * 跨房间 拒绝PK邀请时 通知发起pk方所在直播间
 */
data class CrossRoomPkRefuseInviteBean(
    val userId: Long,
)
