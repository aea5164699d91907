/*
 * Immutable value pairing a String price ID with an Int rewards type.
 */
package com.ixleto.live.resp.go_resp

data class RechargeBean(
    val priceId: String,
    val payerRechargeRewardsType: Int
)
