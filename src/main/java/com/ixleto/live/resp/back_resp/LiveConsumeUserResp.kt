/*
 * Pairs a total count with a list of LiveConsumptionUserVo entries.
 */
package com.ixleto.live.resp.back_resp

data class LiveConsumeUserResp(
    val total: Long,
    val users: List<LiveConsumptionUserVo>
)
