/*
 * Wraps a list of superCoin price options alongside a separate superCoin value.
 */
package com.ixleto.live.resp.back_resp

data class RechargeCoinPurchasePriceBySuperCoinResp(
    val priceList: List<RechargeCoinPurchasePriceBySuperCoin>,
    val superCoin: Long
)
