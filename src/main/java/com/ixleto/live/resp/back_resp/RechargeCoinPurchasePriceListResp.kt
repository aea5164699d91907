/*
 * One price entry linking a coin purchase id to beans and diamond amounts.
 */
package com.ixleto.live.resp.back_resp

data class RechargeCoinPurchasePriceListResp(
    val beans: Long,
    val coinPurchaseId: String,
    val diamonds: Long
)
