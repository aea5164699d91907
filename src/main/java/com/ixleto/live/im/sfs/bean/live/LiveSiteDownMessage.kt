package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import java.util.UUID

/**
 *
 * 功能描述：下座消息
 */
data class LiveSiteDownMessage(
    val anchorId: Long,
    override val msgId: String = UUID.randomUUID().toString().replace("-", "")
) : AbstractMessage
