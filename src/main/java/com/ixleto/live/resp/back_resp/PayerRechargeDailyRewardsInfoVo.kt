/*
 * Daily reward record in which only rewardsStatus can change after construction.
 */
package com.ixleto.live.resp.back_resp

data class PayerRechargeDailyRewardsInfoVo(
    val rewardsDate: Long,
    var rewardsStatus: Int,
    val today: Int
)
