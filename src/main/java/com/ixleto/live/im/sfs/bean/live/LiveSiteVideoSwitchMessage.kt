package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import com.ixleto.live.utils.CommonUtils2

data class LiveSiteVideoSwitchMessage(
    val open: Boolean,
    val anchorId: Long? = null,
    override val msgId: String = CommonUtils2.generateUuidNoDashes()
) : AbstractMessage
