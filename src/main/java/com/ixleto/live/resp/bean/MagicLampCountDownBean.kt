/*
 * Carries a lottery time, an index and the first user's identity for a countdown.
 */
package com.ixleto.live.resp.bean

data class MagicLampCountDownBean(
    val lotteryTime: Long,
    val index: String,
    val firstUserId: Long,
    val firstUserAvatar: String,
    val firstUserNickname: String,
)
