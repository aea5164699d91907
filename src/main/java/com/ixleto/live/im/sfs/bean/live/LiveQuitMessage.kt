/*
 * Quit notice for an anchor's room, with an optional roomId and a generated message id.
 */
package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import java.util.UUID

data class LiveQuitMessage(
    val anchorId: Long,
    val roomId: String? = null,
    override val msgId: String = UUID.randomUUID().toString().replace("-", ""),
) : AbstractMessage
