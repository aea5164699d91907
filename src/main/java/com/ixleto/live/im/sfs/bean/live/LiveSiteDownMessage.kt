package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import com.ixleto.live.utils.CommonUtils2

/**
 *
 * 功能描述：下座消息
 */
data class LiveSiteDownMessage(
    val anchorId: Long,
    override val msgId: String = CommonUtils2.generateUuidNoDashes()
) : AbstractMessage
