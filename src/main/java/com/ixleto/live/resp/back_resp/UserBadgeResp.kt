/*
 * One badge entry, with nullable expiredTime and a mutable slot.
 */
package com.ixleto.live.resp.back_resp

data class UserBadgeResp(
    val badgeId: Long,
    val description: String,
    val expiredTime: Long? = null,
    val name: String,
    val photoUrl: String,
    var slot: Int
)
