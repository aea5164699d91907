/*
 * Every field has a default, so a call with no arguments gives a null roomId and a new message id.
 */
package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import java.util.UUID

data class LiveMsgIdMessage(
    val roomId: String? = null,
    override val msgId: String = UUID.randomUUID().toString().replace("-", ""),
) : AbstractMessage
