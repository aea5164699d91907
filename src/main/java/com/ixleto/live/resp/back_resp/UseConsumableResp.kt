/*
 * Result of using a consumable; all three fields are nullable, two default to null.
 */
package com.ixleto.live.resp.back_resp

data class UseConsumableResp(
    val showText: String?,

    val vipLevel: Long? = null,

    val vipMedalUrl: String? = null,
)
