package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import com.ixleto.live.utils.CommonUtils2

/**
 * atUsers is a required string, and type and roomId stay null unless set.
 */
data class LivePublicScreenMessage(
    override val msgId: String = CommonUtils2.generateUuidNoDashes(),
    val anchorId: Long,
    val liveId: Long,
    val content: String,
    val atUsers: String,
    val type: Int? = null,
    val roomId: String? = null,
) : AbstractMessage
