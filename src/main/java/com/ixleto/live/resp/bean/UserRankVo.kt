/*
 * Ranking data: the caller's own rank and score plus a user list; gameLevel and gameType default
 * to 0.
 */
package com.ixleto.live.resp.bean

data class UserRankVo(
    val anonymous: Int,
    val selfRank: Int,
    val selfScore: Long,
    val users: List<UserRankItemVo>,
    val gameLevel: Int? = 0,
    val gameType: Int? = 0,
)
