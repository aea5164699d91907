/*
 * Message carrying an open flag and an optional anchor id.
 */
package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import java.util.UUID

/**
 * msgId defaults to a new dashless UUID per instance.
 */
data class LiveSiteVideoSwitchMessage(
    val open: Boolean,
    val anchorId: Long? = null,
    override val msgId: String = UUID.randomUUID().toString().replace("-", "")
) : AbstractMessage
