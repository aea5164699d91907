/*
 * Holds one sent lucky bag's id, coins, receive and bomb counts, status and time.
 */
package com.ixleto.live.resp.back_resp.luckybag

/**
 * amount falls back to 0 when the caller omits it.
 */
data class LuckyBagSendResp(
    val luckyBagId: Long,
    val coins: Long,
    val receiveCount: Int, //已经领取个数
    val bombCount: Int, //被炸个数
    val status: Int,
    val createTime: Long,
    val amount: Long = 0
)
