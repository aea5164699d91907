/*
 * One price option linking a coin purchase id to diamond and superCoin amounts.
 */
package com.ixleto.live.resp.back_resp

data class RechargeCoinPurchasePriceBySuperCoin(
    val coinPurchaseId: String,
    val diamonds: Long,
    val superCoin: Long
)
