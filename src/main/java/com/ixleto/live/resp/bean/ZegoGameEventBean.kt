package com.ixleto.live.resp.bean

/**
 * zego上报游戏事件数据
 */
data class ZegoGameEventBean(
    val businessId: Long,
    val businessType: Int,
    val event: Int,
    val value: String,
    val time:Long = System.currentTimeMillis()
)
