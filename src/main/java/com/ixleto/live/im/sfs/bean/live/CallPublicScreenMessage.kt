package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import java.util.UUID

/**
 * 发言
 */
data class CallPublicScreenMessage(
    override val msgId: String = UUID.randomUUID().toString().replace("-", ""),
    /**
     * 收信人
     */
    val recipient: Long,
    val content: String,
    val callId: Long
) : AbstractMessage
