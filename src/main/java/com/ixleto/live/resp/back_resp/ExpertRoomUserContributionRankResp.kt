/*
 * Holds a list of Rank entries with a rank time, total and optional coin type; rankTotal defaults
 * to 0.
 */
package com.ixleto.live.resp.back_resp

data class ExpertRoomUserContributionRankResp (
    val rankTime: Long,
    val rankTotal: Long = 0,
    val coinType: Int? = null,
    val ranks:List<Rank>,
)
