package com.ixleto.live.resp.go_resp

/**
 * @param otherUserId 给别人开通时需要传别人的id，不传则是给自己开通
 * @param vipLevel VIP等级
 */
data class VipBuyRequest(
    val otherUserId: Long? = null,
    val vipLevel: Long
)
