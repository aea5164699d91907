/*
 * Wraps a single Int payerRechargeRewardsType in an immutable data class value.
 */
package com.ixleto.live.resp.go_resp

data class RechargeRewardsDailyRequest(
    val payerRechargeRewardsType:Int
)
