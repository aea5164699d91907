/*
 * Sends a liveRecover message with a default LiveMsgIdMessage and returns the queue manager's
 * response.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.im.sfs.bean.live.LiveMsgIdMessage
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager

class LiveVideoViewModelRecoverLive11 : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return SmartFoxQueueManager.sendLiveMessageDefault("liveRecover", LiveMsgIdMessage())
    }
}
