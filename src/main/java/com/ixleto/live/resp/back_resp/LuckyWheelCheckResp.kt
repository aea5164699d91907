/*
 * Carries a lottery id and an integer status for a lucky wheel check.
 */
package com.ixleto.live.resp.back_resp

data class LuckyWheelCheckResp(
    val lotteryId: Long,
    val status: Int
)
