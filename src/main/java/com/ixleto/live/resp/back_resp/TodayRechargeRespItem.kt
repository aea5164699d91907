/*
 * Describes one recharge offer: coin amounts, price strings, reward experience and its payment
 * channels.
 */
package com.ixleto.live.resp.back_resp

data class TodayRechargeRespItem(
    val coin: Long,
    val giveCoin: Long,
    val id: Long?=null,
    val payerRechargeRewardsType: Long,
    val price: String,
    val priceId: String,
    val rewardsExp: Long,
    val thirdPayChannelList: List<PayerRechargePayChannelVo>
)
