/*
 * Groups received single messages into one batch that carries its own msgId.
 */
package com.ixleto.live.im.sfs.bean.chat

import com.ixleto.live.im.sfs.core.bean.AbstractMessage

/**
 * Implements msgId from AbstractMessage; messages and hasMore stay null when absent.
 */
data class ReceiveBatchSingleMessage(
    override val msgId: String,
    val messages: List<ReceiveSingleMessage>? = null,
    val hasMore: Boolean? = null
) : AbstractMessage
