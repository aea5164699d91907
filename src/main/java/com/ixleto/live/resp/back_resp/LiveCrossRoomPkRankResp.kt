/*
 * Blue and red top-contributor lists, each nullable, defaulting to null.
 */
package com.ixleto.live.resp.back_resp

data class LiveCrossRoomPkRankResp(
    val blueTopContributors: List<LivePkContributorVo>? = null,
    val redTopContributors: List<LivePkContributorVo>? = null
)
