/*
 * Pairs a level number and its score with that level's reward entries.
 */
package com.ixleto.live.resp.back_resp

data class UserRichCharmLevelConfigVo (
    val level: Int,
    val rewards: List<UserRichCharmLevelRewardExplainVo>,
    val score: Long


)
