package com.ixleto.live.im.sfs.bean.chat

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import java.util.UUID

/**
 * chat message ack: tells the chat server which stored messages (by server sequence id) arrived
 */
data class ChatAckMessage(
    /**
     * command of the acked messages
     */
    val command: String?,
    /**
     * acked seqId list
     */
    val seqId: List<Long>,
    override val msgId: String = UUID.randomUUID().toString().replace("-", "")
) : AbstractMessage
