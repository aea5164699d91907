/*
 * Response holding ranked lists and totals for a blue side and a red side.
 */
package com.ixleto.live.resp.back_resp

data class LivePartyPkRankResp(
    val blueRanks: List<Rank>,
    val blueRankTotal: Long,
    val redRanks: List<Rank>,
    val redRankTotal: Long
)
