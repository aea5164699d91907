package com.ixleto.live.resp.go_resp.luckybag

/**
 * 抢钻石—发红包
 */
data class LuckyBagSendBean(
    val liveId: Long?,
    val coins: Long,
    val bombNum: Int,
    val objectId: Long? = null,
)
