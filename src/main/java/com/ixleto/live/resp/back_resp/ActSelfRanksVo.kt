/*
 * Holds three nullable ActSelfRankBaseVo values, defaulting to null, plus a required show flag.
 */
package com.ixleto.live.resp.back_resp

data class ActSelfRanksVo(
    val connection:ActSelfRankBaseVo? = null,
    val duration:ActSelfRankBaseVo? = null,
    val gift:ActSelfRankBaseVo? = null,
    val show:Boolean
)
