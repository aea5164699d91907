package com.ixleto.live.resp.go_resp.luckybag

/**
 * 抢钻石—口令
 */
data class LuckyBagSendChatBean(
    val content: String,
)
