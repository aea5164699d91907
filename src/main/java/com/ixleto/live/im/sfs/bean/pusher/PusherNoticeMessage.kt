package com.ixleto.live.im.sfs.bean.pusher

import com.ixleto.live.im.sfs.core.bean.AbstractMessage

/**
 * notice pusher message
 */
data class PusherNoticeMessage(
    override val msgId: String,
    /**
     * type
     */
    val type: Long,
    /**
     * content
     */
    val content: String,
    /**
     * translate content
     */
    val tranContent: String? = null,
    /**
     * need ack
     */
    val needAck: Boolean? = null
) : AbstractMessage
