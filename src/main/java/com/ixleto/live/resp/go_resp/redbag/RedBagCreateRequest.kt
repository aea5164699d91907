package com.ixleto.live.resp.go_resp.redbag

/**
 * 创建红包
 */
data class RedBagCreateRequest(
    val roomId: String,
    val redPacketType: Int,
    val amount: Int,
    val count: Int,
    val drawTimeSecond: Int
)
