package com.ixleto.live.resp.back_resp

/**
 * 充值创建订单
 */
data class RechargePrepareResp(
    val token: String
)
