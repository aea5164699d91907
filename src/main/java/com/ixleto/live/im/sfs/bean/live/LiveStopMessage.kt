package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import com.ixleto.live.utils.CommonUtils2

/**
 * Stops the live identified by liveId; roomId optional, msgId generated.
 */
data class LiveStopMessage(
    val liveId: Long,
    val roomId: String? = null,
    override val msgId: String = CommonUtils2.generateUuidNoDashes()
) : AbstractMessage
