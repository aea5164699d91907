/*
 * Payload for a call promotion offer: coin amounts, price, rewards and payment channels.
 */
package com.ixleto.live.resp.back_resp

data class CallPromotionResp(
    val coin: Long,
    val giveCoin: Long,
    val icon: String,
    val payerRechargeRewardsType: Int,
    val price: String,
    val priceId: String,
    val rewardsExp: Long,
    val thirdPayChannelList: List<PayerRechargePayChannelVo>,
)
