/*
 * Carries a reward's text, an optional icon, and the popup's title, text and optional highlight
 * data.
 */
package com.ixleto.live.resp.back_resp

data class UserConsumableRewardV2Resp(
    val coin: String,          // 奖励文案，如“200xGold”
    val displayText: String,
    val icon: String? = null,  // 图标地址
    val popupText: String,
    val popupTitle: String,
    val popupHighlight: HighlightResp? = null, // 高亮数据
)
