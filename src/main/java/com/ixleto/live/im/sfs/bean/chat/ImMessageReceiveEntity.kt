/*
 * Holds one incoming message with its sender, sequence id and type.
 */
package com.ixleto.live.im.sfs.bean.chat

/**
 * Every field has a default, so it can be built with no arguments; the numeric fields default to
 * -1 and message to null.
 */
data class ImMessageReceiveEntity(
    val command: String = "",
    val msgId: String = "",
    val seqId: Long = -1,
    val sender: Long = -1,
    val message: Any? = null, //消息内容
    val hotLevel: String = "", //消息热点等级
    val parameter: String = "",//扩展字段
    val translateContent: String = "",//翻译内容
    val type: Long = -1//消息类型
)
