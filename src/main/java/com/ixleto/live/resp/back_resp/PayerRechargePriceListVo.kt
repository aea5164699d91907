/*
 * Describes one recharge price tier with coins, bonus, rewards and its payment channels.
 */
package com.ixleto.live.resp.back_resp

data class PayerRechargePriceListVo(
    val coin: Long,
    val giveCoin: Long,
    val icon: String,
    val id: Long? = null,
    val payerRechargeRewardsType: Int,
    val price: String,
    val priceId: String,
    var rewardsExp: Long,
    val thirdPayChannelList: List<PayerRechargePayChannelVo>,
    val extraReward: PayerPriceExtraRewardVo?
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore lastTime;
     * starts at zero.
     */
    @Transient
    var lastTime = 0L
}
