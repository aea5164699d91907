package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import com.ixleto.live.utils.CommonUtils2

/**
 * Carries only a room and an id; a new id is generated per instance by default.
 */
data class LiveMsgIdMessage(
    val roomId: String? = null,
    override val msgId: String = CommonUtils2.generateUuidNoDashes(),
) : AbstractMessage
