package com.ixleto.live.resp.back_resp

/**
@Description: 每日充值奖励价格响应
 */
 data class PayerRechargeDailyRewardsPriceResp(
    val avatarFrame: String? = null,
    val avatarFrameDays: Long? = null,
    val coin: Long,
    val dailyRewardsInfoVo: List<PayerRechargeDailyRewardsInfoVo>,
    val everyDayCoin: Long,
    val gameCoins: Long,
    val payerRechargeRewardsType: Int,
    val price: String,
    val priceId: String,
    val totalCoins: Long
)
