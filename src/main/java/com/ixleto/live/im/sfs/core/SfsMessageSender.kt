package com.ixleto.live.im.sfs.core

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import com.ixleto.live.im.sfs.core.bean.ExtractMessageResponse

/**
 * Sends a room command (seat, mic, lock, public screen...) on the live connection and waits for
 * its receipt; an error receipt or no receipt within 15 s throws.
 */
object SfsMessageSender {

    suspend fun send(command: String, message: AbstractMessage): ExtractMessageResponse<AbstractMessage> =
        SmartFoxQueueManager.sendLiveMessageDefault(command, message)

    suspend fun sendMessage(command: String, message: AbstractMessage): ExtractMessageResponse<AbstractMessage> =
        send(command, message)
}
