/*
 * Bundles required shopId, coinType and duration with three optional Long ids that default to
 * null.
 */
package com.ixleto.live.resp.go_resp

data class ShopBuyRequest(
    val coinType: Long,
    val duration: Long,
    val otherUserId: Long? = null,
    val shopId: Long,
    val discountBackpackId: Long? = null,
    val voucherBackpackId: Long? = null,
)
