package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import java.util.UUID

/**
 *
 * 功能描述：上座消息
 */
data class LiveSiteUpMessage(
    val site: Int?,
    /**
     * true为邀请上麦
     */
    val invite: Boolean,
    val anchorId: Long,
    val upSiteType: Int? = null,
    val upSeatEntrySource: Int? = null,
    override val msgId: String = UUID.randomUUID().toString().replace("-", "")
) : AbstractMessage
