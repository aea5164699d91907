/*
 * Join request for an anchor's room; msgId has a default but comes first, so callers pass anchorId
 * by name, and the flags, password and roomId stay null unless set.
 */
package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import java.util.UUID

data class LiveJoinMessage(
    override val msgId: String = UUID.randomUUID().toString().replace("-", ""),
    val anchorId: Long,
    val reconnected: Boolean? = null,
    /**
     * 是否检测房间号是否存在
     */
    val detected: Boolean? = null,
    val password: String? = null,
    val roomId: String? = null,
) : AbstractMessage
