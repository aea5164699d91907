/*
 * Pairs an anchor id with a message id that defaults to a fresh UUID with its hyphens removed,
 * giving 32 hex digits.
 */
package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import java.util.UUID

data class LiveGameSiteMessage(
    val anchorId: Long,
    override val msgId: String = UUID.randomUUID().toString().replace("-", "")
) : AbstractMessage
