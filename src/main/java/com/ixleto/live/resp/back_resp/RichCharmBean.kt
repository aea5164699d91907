/*
 * Bundles optional rich and charm level lists with required maps from string keys to lists of
 * reward explanations.
 */
package com.ixleto.live.resp.back_resp

data class RichCharmBean(
    val richLevel: List<RichItemVo>? = null,
    val charmLevel: List<CharmItemVo>? = null,
    val richLevelRewardExplains: Map<String, List<UserRichCharmLevelRewardExplainVo>>,
    val charmLevelRewardExplains: Map<String, List<UserRichCharmLevelRewardExplainVo>>,
)
