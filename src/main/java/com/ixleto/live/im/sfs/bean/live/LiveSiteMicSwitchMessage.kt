package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import java.util.UUID

/**
 *
 * 功能描述：麦位开关消息
 */
data class LiveSiteMicSwitchMessage(
    val anchorId: Long,
    val open: Boolean,
    override val msgId: String = UUID.randomUUID().toString().replace("-", "")
) : AbstractMessage
