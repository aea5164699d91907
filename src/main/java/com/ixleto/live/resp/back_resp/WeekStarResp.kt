/*
 * Response that holds an optional ActSelfRankBaseVo and a show flag.
 */
package com.ixleto.live.resp.back_resp

data class WeekStarResp(
    val base: ActSelfRankBaseVo? = null,
    val show: Boolean
)
