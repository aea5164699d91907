/*
 * Builds a message from the given id and sends it under the liveRecover command through the
 * SmartFox queue, returning the extracted response.
 */
package com.ixleto.live.viewmodel.party

import com.ixleto.live.im.sfs.bean.live.LiveMsgIdMessage
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager
import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import com.ixleto.live.im.sfs.core.bean.ExtractMessageResponse

/**
 * Sends a liveRecover message; a failed send throws, so withRetryNow tries again.
 */
internal class RecoverLiveMessage(private val messageId: String) : suspend () -> ExtractMessageResponse<AbstractMessage> {
    override suspend fun invoke(): ExtractMessageResponse<AbstractMessage> {
        // Each call builds a new message object, so each retry sends a fresh one.
        val message = LiveMsgIdMessage(messageId)
        return SmartFoxQueueManager.sendLiveMessageDefault("liveRecover", message)
    }
}
