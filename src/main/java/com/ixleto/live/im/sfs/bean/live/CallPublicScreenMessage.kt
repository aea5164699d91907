package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import com.ixleto.live.utils.CommonUtils2

/**
 * 发言
 */
data class CallPublicScreenMessage(
    override val msgId: String = CommonUtils2.generateUuidNoDashes(),
    /**
     * 收信人
     */
    val recipient: Long,
    val content: String,
    val callId: Long
) : AbstractMessage
