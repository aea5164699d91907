package com.ixleto.live.resp.go_resp

/*
 * 充值金币
 */
data class RechargeCoinPurchaseRequest(
    val priceId: String,
)
