package com.ixleto.live.im.sfs.bean.pusher

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import java.util.UUID

/**
 * message ack
 */
data class PusherAckMessage(
    /**
     * command
     */
    val command: String,
    /**
     * ack msgId list
     */
    val ackMsgIds: List<String>,
    override val msgId: String = UUID.randomUUID().toString().replace("-", "")
) : AbstractMessage
