/*
 * A room's rank and score in a scroll ranking, with optional object links.
 */
package com.ixleto.live.resp.back_resp

data class ActScrollRankRoomVo(
    val rank: Long,
    val score: Long,
    val url: String? = null,
    val sourceType: Long,
    val objectId: Long? = null,
    val objectUrl: String? = null
)
