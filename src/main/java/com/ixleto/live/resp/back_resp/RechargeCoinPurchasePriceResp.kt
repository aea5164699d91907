/*
 * Wraps a list of coin price entries together with a single gainCoin amount.
 */
package com.ixleto.live.resp.back_resp

data class RechargeCoinPurchasePriceResp(
    val gainCoin: Long,
    val priceList: List<RechargeCoinPurchasePriceListResp>
)
