/*
 * Holds a rank, its rankDelta and a score for a ranking.
 */
package com.ixleto.live.resp.back_resp

data class ActSelfRankBaseVo(
    val rank: Long,
    val rankDelta: Long,
    val score: Long,
)
