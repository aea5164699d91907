package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import com.ixleto.live.utils.CommonUtils2

/**
 * Nullable flags default to null so unset fields can be told apart from an explicit false.
 */
data class LiveJoinMessage(
    override val msgId: String = CommonUtils2.generateUuidNoDashes(),
    val anchorId: Long,
    val reconnected: Boolean? = null,
    /**
     * 是否检测房间号是否存在
     */
    val detected: Boolean? = null,
    val password: String? = null,
    val roomId: String? = null,
) : AbstractMessage
