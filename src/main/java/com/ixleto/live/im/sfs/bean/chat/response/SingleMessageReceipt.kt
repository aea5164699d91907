/*
 * The server's reply to one sent chat message; all six fields are nullable and default to null.
 */
package com.ixleto.live.im.sfs.bean.chat.response

data class SingleMessageReceipt(
    /**
     * 错误消息
     */
    val errorMessage: String? = null,
    // 发送成功后的服务端消息序列号
    val seqId: Long? = null,
    val retryExpiredTime: Long? = null,
    val filteredContent: String? = null,
    val hotLevel: Int? = null,
    val parameter: String? = null
)
