/*
 * Holds one reward's display text and an optional icon, null by default.
 */
package com.ixleto.live.resp.back_resp

data class UserConsumableGroupReward(
    val coin: String,          // 奖励文案，如“200xGold”
    val icon: String? = null,  // 图标地址
)
