package com.ixleto.live.im.sfs.processor.impl

import account.UserSession
import com.ixleto.live.im.db.database.AppDatabase
import com.ixleto.live.im.manager.ImMessageManager
import com.ixleto.live.im.manager.ImSessionManager
import com.ixleto.live.im.sfs.bean.chat.ReceiveSingleMessage
import com.ixleto.live.im.sfs.bean.chat.UnreadSingleMessage
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager
import com.ixleto.live.im.sfs.processor.ProcessResult
import com.ixleto.live.im.sfs.processor.impl.system.AbstractExcludeMessageProcessor
import util.AnalyticsLogger

/**
 * The receive path of single (and system) chat messages: each message is stored once, with its
 * conversation row, acked to the chat server, then handed to the open screens.
 */
object SfsMessageProcessor {

    /** A pushed message; one already seen (same msgId) is only acked again. */
    suspend fun invokeProcessSingleMessage(
        processor: AbstractExcludeMessageProcessor,
        command: String,
        message: ReceiveSingleMessage,
    ) {
        processor.exclude(0, command, message.msgId, message.seqId) {
            invokeSuspendProcessSingleMessage(message)
            ProcessResult.Handled
        }
    }

    /**
     * Stores [message] (the conversation row first, so the screens find it) and tells the
     * screens. A message this user sent from another device counts as sent, not as unread.
     */
    suspend fun invokeSuspendProcessSingleMessage(message: ReceiveSingleMessage) {
        val isSend = message.sender == UserSession.getUserId2()
        ImSessionManager.saveSession(AnalyticsLogger.toSessionEntity(message, null, null, null), isSend, null)
        message.newSessionEntity = AppDatabase.getInstance().sessionListDao()
            .getSession(UserSession.getUserId2(), message.getOtherId())
        ImMessageManager.insertMessage(AnalyticsLogger.toMessageEntity(message))
        ImMessageManager.onReceiveSingleMessage(message)
    }

    /**
     * Asks the chat server for the messages not acked yet (e.g. after a login); they come back as
     * a "batchMessage" push, which [processor] handles.
     */
    suspend fun fetchUnreadSingleMessageBlock(processor: SingleMessageMessageProcessor) {
        SmartFoxQueueManager.sendChatMessageDefault("batchMessage", UnreadSingleMessage())
    }
}
