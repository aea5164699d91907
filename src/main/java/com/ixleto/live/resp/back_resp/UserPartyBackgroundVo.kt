/*
 * Holds one party background entry with its coin maps, expiry, position and status; only
 * auditStatus and useStatus can be changed after creation.
 */
package com.ixleto.live.resp.back_resp

data class UserPartyBackgroundVo(
    val activated: Boolean,
    var auditStatus:Int? = null,
    val background: String? = null,
    val coins: Map<String, Long>? = null,
    val expireTime: Long? = null,
    val gainCoins: Map<String, Long>? = null,
    val gameCoins: Map<String, Long>? = null,
    val position: Int,
    val positionType: Long,
    var useStatus: Long
)
