package com.ixleto.live.resp.back_resp

/**
 * 充值周礼包价格表
 */
data class PayerRechargeWeekPackPriceResp(
    val avatarFrame: String? = null,
    val avatarFrameDays: Long? = null,
    val coin: Long,
    val gameCoin: Long? = null,
    val giveCoin: Long,
    val payerRechargeRewardsType: Int,
    val price: String,
    val priceId: String,
)
