package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import com.ixleto.live.utils.CommonUtils2

/**
 *
 * 功能描述：禁麦消息
 */
data class LiveSiteMicMessage(
    /**
     * 用户id
     */
    val userId: Long,
    val banMic: Boolean,
    val anchorId: Long? = null,
    val roomId: String? = null,
    override val msgId: String = CommonUtils2.generateUuidNoDashes()
) : AbstractMessage
