/*
 * Kick request for a user in an anchor's room, with a required length in minutes; roomId may be
 * left null.
 */
package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import java.util.UUID

data class LiveKickUserMessage(
    val userId: Long,
    val anchorId: Long,
    val roomId: String? = null,
    val kickDurationMinutes: Int,
    override val msgId: String = UUID.randomUUID().toString().replace("-", "")
) : AbstractMessage
