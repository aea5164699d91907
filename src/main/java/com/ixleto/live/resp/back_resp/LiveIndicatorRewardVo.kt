/*
 * Pairs a reward name with a live time value.
 */
package com.ixleto.live.resp.back_resp

data class LiveIndicatorRewardVo(
    val liveTime: Long,
    val name: String
)
