package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage

/**
 * 极速语音
 */
interface AbstractCallMessage : AbstractMessage {
    /**
     * 房间id
     */
    val callId: Long
}
