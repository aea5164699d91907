/*
 * Only objectId has a default (null); token is nullable but must be passed.
 */
package com.ixleto.live.resp.go_resp

data class GooglePlayTestVerifyBean(
    val priceId: String,
    val payerRechargeRewardsType: Int,
    val fromType: Int,
    val objectId: Long? = null,
    val token: String?
)
