/*
 * Holds an optional last sequence ID, and msgId defaults to a random UUID with its dashes removed.
 */
package com.ixleto.live.im.sfs.bean.chat

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import java.util.UUID

data class UnreadSingleMessage(
        val lastSeqId: Long? = null,
        override val msgId: String = UUID.randomUUID().toString().replace("-", "")
) : AbstractMessage
