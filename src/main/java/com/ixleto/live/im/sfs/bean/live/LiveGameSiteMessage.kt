package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import com.ixleto.live.utils.CommonUtils2

/**
 * A fresh dashless UUID is generated for each instance unless a msgId is passed in.
 */
data class LiveGameSiteMessage(
    val anchorId: Long,
    override val msgId: String = CommonUtils2.generateUuidNoDashes()
) : AbstractMessage
