/*
 * Pairs a message id with a status code for that message.
 */
package com.ixleto.live.resp.back_resp.luckybag

data class LuckyBagMessageStatusResp(
    val messageId: Long,
    val status: Int,
)
