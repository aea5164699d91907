/*
 * Ties a message to one live room through liveId.
 */
package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage

interface AbstractLiveMessage : AbstractMessage {
    /**
     * 房间id
     */
    val liveId: Long
}
