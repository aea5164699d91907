package com.ixleto.live.viewmodel.party

import com.ixleto.live.im.sfs.bean.live.LiveMsgIdMessage
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager

/**
 * Sends a liveRecover message; the Boolean result tells withRetryNow whether the send went
 * through.
 */
internal class RecoverLiveMessage(private val messageId: String) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        val message = LiveMsgIdMessage(messageId)
        return SmartFoxQueueManager.sendLiveMessageDefault("liveRecover", message)
    }
}
