/*
 * Settings for one rich or charm entry: its icon, per-level configs, level and score bounds, and
 * optional colors.
 */
package com.ixleto.live.resp.back_resp

data class UserRichCharmConfigVo(
    val icon: String,
    val levelConfig: List<UserRichCharmLevelConfigVo>,
    val maxLevel: Long,
    val maxScore: Long,
    val minLevel: Long,
    val minScore: Long,
    val startColor: Int? = null,
    val endColor: Int? = null
)
