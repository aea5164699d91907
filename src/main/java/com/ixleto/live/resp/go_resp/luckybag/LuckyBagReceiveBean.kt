package com.ixleto.live.resp.go_resp.luckybag

/**
 * 抢钻石—抢
 */
data class LuckyBagReceiveBean(
    val luckyBagId: Long,
    val liveId:Long?,
    val objectId: Long? = null,
)
