/*
 * Plain data holder for a notice message whose lucky bag id defaults to null.
 */
package com.ixleto.live.im.sfs.bean.pusher

/**
 * 广播通知信息
 */
data class LuckyBagNoticeMessage(
    val messageId: Long,
    val userId: Long,
    val luckyBagId: Long?=null,
    val messageType: Int,
    val content: String,
    val createTime: Long,
) {
    /**
     * Nested record pairing a user with coins and a bomb count.
     */
    data class LuckyBagMessageSendSimple(
        val userId: Long,
        val coins: Long,
        val bombNum: Int
    )
}
