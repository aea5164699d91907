/*
 * Describes one payment channel for a recharge price, with coins, bonus coins and label.
 */
package com.ixleto.live.resp.back_resp

data class PayerRechargePayChannelVo(
    val coin: Long,
    val giveCoin: Long,
    val iconUrl: String,
    val priceId: String,
    val rechargeChannelType: Long,
    val showName: String
)
