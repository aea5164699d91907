/*
 * Holds a received text message with its content, payload and recipient.
 */
package com.ixleto.live.im.sfs.bean.chat

/**
 * Every field is nullable and defaults to null, so any subset may be given.
 */
data class ImTextMessageReceive(
    val msgId: String? = null,
    val recipient: Long? = null,
    val content: String? = null,
    val payload: String? = null,
    val ext: String? = null,
    val timestamp: Long? = null,
    val seqId: Long? = null,
    val type: Long? = null
)
