/*
 * Names an anchor, a user and a room id; msgId defaults to a random UUID without hyphens.
 */
package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import java.util.UUID

data class LiveGameSiteKickMessage(
    val anchorId: Long,
    val userId: Long,
    val roomId: String,
    override val msgId: String = UUID.randomUUID().toString().replace("-", "")
): AbstractMessage
