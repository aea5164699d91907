package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import java.util.UUID

/**
 *
 * 功能描述：禁麦消息
 */
data class LiveSiteMicMessage(
    /**
     * 用户id
     */
    val userId: Long,
    val banMic: Boolean,
    val anchorId: Long? = null,
    val roomId: String? = null,
    override val msgId: String = UUID.randomUUID().toString().replace("-", "")
) : AbstractMessage
