/*
 * Holds a Google Play purchase token and price id; orderId and token may be null.
 */
package com.ixleto.live.resp.go_resp

data class GooglePlayVerifyBean(
    val priceId: String,
    val purchaseToken: String,
    val orderId: String?,
    val token: String?,
)
