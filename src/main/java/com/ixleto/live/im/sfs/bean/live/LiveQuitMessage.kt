package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import com.ixleto.live.utils.CommonUtils2

/**
 * Like the join message, msgId defaults to a newly generated dashless UUID.
 */
data class LiveQuitMessage(
    val anchorId: Long,
    val roomId: String? = null,
    override val msgId: String = CommonUtils2.generateUuidNoDashes(),
) : AbstractMessage
