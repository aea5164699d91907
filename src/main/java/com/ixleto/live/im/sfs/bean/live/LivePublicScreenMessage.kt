/*
 * Public screen chat message in which content and atUsers are required strings, while type and
 * roomId default to null.
 */
package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import java.util.UUID

data class LivePublicScreenMessage(
    override val msgId: String = UUID.randomUUID().toString().replace("-", ""),
    val anchorId: Long,
    val liveId: Long,
    val content: String,
    val atUsers: String,
    val type: Int? = null,
    val roomId: String? = null,
) : AbstractMessage
