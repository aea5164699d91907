/*
 * Holds a coin price and an integer payer recharge rewards type.
 */
package com.ixleto.live.resp.back_resp

data class DiscountPriceResp(
    val coin: Int,
    val payerRechargeRewardsType: Int
)
