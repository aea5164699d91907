/*
 * Bundles count and online totals with a mutable rank list and a userSelf entry.
 */
package com.ixleto.live.resp.back_resp

data class LiveRoomUserResp(
    val count: Int,
    val online: Int,
    val rank: MutableList<LiveUserConsumptionVo>,
    val userSelf: LiveUserConsumptionVo
)
