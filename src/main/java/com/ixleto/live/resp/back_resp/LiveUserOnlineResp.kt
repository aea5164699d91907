/*
 * Online ranking response with ranked entries, a userSelf entry and a count.
 */
package com.ixleto.live.resp.back_resp

data class LiveUserOnlineResp(
    val rank: List<LiveUserConsumptionVo>,
    val userSelf: LiveUserConsumptionVo,
    val count: Int
)
