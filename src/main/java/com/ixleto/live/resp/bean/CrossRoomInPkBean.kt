package com.ixleto.live.resp.bean

/**
 * 跨房间 发起PK时 通知被pk对象所在直播间
 */
data class CrossRoomInPkBean(
    val userId: Long,
)
