/*
 * Message naming a live session by liveId, with an optional room id.
 */
package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import java.util.UUID

/**
 * msgId defaults to a fresh dashless UUID.
 */
data class LiveStopMessage(
    val liveId: Long,
    val roomId: String? = null,
    override val msgId: String = UUID.randomUUID().toString().replace("-", "")
) : AbstractMessage
