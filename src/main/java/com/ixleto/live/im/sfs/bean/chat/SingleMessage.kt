package com.ixleto.live.im.sfs.bean.chat

import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import java.util.UUID

/**
 * 单聊消息实体类
 */


data class SingleMessage(
        /**
         * 接收者ID
         */
        val recipient: Long,
        /**
         * 消息类型
         */
        val type: Long,
        /**
         * 消息内容
         */
        val content: String,
        val payload: String? = null,
        /**
         * 扩展字段
         */
        val ext: String? = null,
        /**
         * session序列号Id
         */
        var seqId: Long? = null,
        /**
         * 唯一键
         */
        override val msgId: String = UUID.randomUUID().toString().replace("-", ""),
        val timestamp: Long = CacheUtil.getCurrentServerTime(),
) : AbstractMessage
