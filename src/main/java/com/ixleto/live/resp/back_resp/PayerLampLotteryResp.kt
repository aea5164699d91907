package com.ixleto.live.resp.back_resp

/**
 * 算礼物总金币之后,抽奖的响应对象(返回对应金额区间的奖励信息)
 */
data class PayerLampLotteryResp(val rewards: List<PayerLampReward>)
