/*
 * Holds the server's receipt for one sent message, identified by msgId.
 */
package com.ixleto.live.im.sfs.bean.chat

/**
 * msgId, command, errorCode, message and timestamp must always be given, while every other field
 * defaults to null.
 */
data class ImMessageReceiptEntity(
    val msgId: String,//消息ID
    val errorMessage: String? = null,//消息发送错误时的错误信息
    val retryExpiredTime: Long? = null,//消息未送达对方时的重投过期时间
    val seqId: Long? = null,
    val filteredContent: String? = null,//文本包含敏感词时的处理后文本
    val hotLevel: Int? = null,
    val parameter: String? = null,
    val command: String,
    val errorCode: Long,
    val message: String,//服务器返回的消息或错误信息
    val timestamp: Long,
    val ext: String? = null,//透传扩展字段
)
