package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import com.ixleto.live.utils.CommonUtils2

/**
 * ext has no default and must be passed, even as null.
 */
data class NullReceiptMessage(
    override val msgId: String = CommonUtils2.generateUuidNoDashes(),
    val ext: String?
) : AbstractMessage
