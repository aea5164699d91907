package com.ixleto.live.resp.bean

import com.ixleto.live.resp.back_resp.UserRichCharmLevelRewardExplainVo

/**
 * 升级奖励条目，level 为该奖励对应的等级
 */
data class LevelUpRewardBean(
    val level: Int,
    val rewardVo: List<UserRichCharmLevelRewardExplainVo>
)
