package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import java.util.UUID

/**
 *
 * 功能描述：踢出坑位消息
 */
data class LiveSiteKickMessage(
    /**
     * 用户id
     */
    val userId: Long,
    /**
     * 主播id
     */
    val anchorId: Long,
    val roomId: String? = null,
    override val msgId: String = UUID.randomUUID().toString().replace("-", "")
) : AbstractMessage
