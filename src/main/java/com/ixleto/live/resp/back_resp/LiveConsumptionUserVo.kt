/*
 * User avatar and id; avatarFrame may be absent, defaulting to null.
 */
package com.ixleto.live.resp.back_resp

data class LiveConsumptionUserVo(
    val avatar: String,
    val userId: Long,
    val avatarFrame: String? = null
)
