/*
 * Sends a liveJoin message through SmartFoxQueueManager, with anchorId set to the room id and
 * reconnected set to true, and returns the response.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.im.sfs.bean.live.LiveJoinMessage
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager
import com.ixleto.live.im.sfs.core.bean.ExtractMessageResponse

class LiveVideoViewModelRecoverJoinLive11(private val roomId: Long) : suspend () -> ExtractMessageResponse<*> {
    override suspend fun invoke(): ExtractMessageResponse<*> {
        return SmartFoxQueueManager.sendLiveMessageDefault("liveJoin", LiveJoinMessage(anchorId = roomId, reconnected = true))
    }
}
