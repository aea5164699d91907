package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import java.util.UUID

/**
 *
 * 功能描述：麦位锁定消息
 */
data class LiveSiteLockMessage(
    val site: Int,
    val lock: Boolean,
    val anchorId: Long? = null,
    val roomId: String? = null,
    override val msgId: String = UUID.randomUUID().toString().replace("-", "")
) : AbstractMessage
