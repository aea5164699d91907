/*
 * Handles single-chat messages: it keeps them in the local message database, acknowledges them to
 * the server and tells registered screens about sends and receipts. Dispatch first moves to
 * SfsRoomManager.imDispatcher and then to the main thread, where the send and receive actions run.
 * The update methods write to the database before dispatching, so listeners are notified only
 * after the stored row is changed. Rows are matched by the current session's user id together with
 * msgId.
 */
package com.ixleto.live.im.manager

import android.os.Build
import account.UserSession
import com.ixleto.live.common.util.LogExt
import com.ixleto.live.im.db.database.AppDatabase
import com.ixleto.live.im.db.entity.MessageEntity
import com.ixleto.live.im.sfs.bean.chat.ChatAckMessage
import com.ixleto.live.im.sfs.bean.chat.ReceiveSingleMessage
import com.ixleto.live.im.sfs.core.SfsRoomManager
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager
import com.ixleto.live.utils.ConcurrentTrackedSet
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object ImMessageManager {

    /**
     * The set is concurrent and chosen by API level, because newKeySet needs API 24.
     */
    internal val activeKeys: MutableSet<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ConcurrentHashMap.newKeySet()
        } else {
            Collections.newSetFromMap(ConcurrentHashMap())
        }

    /**
     * 收消息观察者
     */
    internal val receiveDispatcher = ConcurrentTrackedSet<ImEventMarker>("receiveDispatcher")

    /**
     * 发消息观察者
     */
    internal val sendDispatcher = ConcurrentTrackedSet<ImCallbackMarker>("sendDispatcher")

    /** Tells [marker]'s screen of received single messages until [owner] is destroyed. */
    fun observeReceive(owner: LifecycleOwner, marker: ImEventMarker) {
        receiveDispatcher.observe(owner, marker)
    }

    /** Tells [marker]'s screen of sent messages and their state until [owner] is destroyed. */
    fun observeSend(owner: LifecycleOwner, marker: ImCallbackMarker) {
        sendDispatcher.observe(owner, marker)
    }

    /**
     * 分发发送消息
     */
    suspend fun onDispatchSendMessage(msg: MessageEntity) {
        // Dispatch is routed through the IM dispatcher before it reaches the main thread.
        withContext(SfsRoomManager.imDispatcher) {
            sendMessageTask(msg)
        }
    }

    /**
     * 接收单聊消息
     */
    suspend fun onReceiveSingleMessage(receiveSingleMessage: ReceiveSingleMessage) {
        withContext(SfsRoomManager.imDispatcher) {
            receiveSingleMessageTask(receiveSingleMessage)
        }
    }

    /*
     **************************************************
     **************************************************
     ***************** Build-in functions *************
     **************************************************
     **************************************************
    */
    // The screens' lists are changed on the main thread.
    private suspend fun sendMessageTask(msg: MessageEntity) {
        withContext(Dispatchers.Main) {
            DispatchSendMessageAction(msg).run()
        }
    }

    private suspend fun receiveSingleMessageTask(receiveSingleMessage: ReceiveSingleMessage) {
        withContext(Dispatchers.Main) {
            ReceiveSingleMessageAction(receiveSingleMessage).run()
        }
    }

    suspend fun ackMessage(msgId: Long, command: String?) {
        // A msgId of -1 means there is nothing to acknowledge, so no request is sent.
        if (msgId == -1L) return
        try {
            // Example: command "systemhelper" with msgId 15 sends an "ack" whose command is
            // "singleMessage" and whose seqId is [15]. Any other command, including null, is
            // passed through unchanged.
            val ack = ChatAckMessage(
                command = if (command == "systemMessage" || command == "systemhelper") "singleMessage" else command,
                seqId = listOf(msgId)
            )
            SmartFoxQueueManager.sendChatMessageDefault("ack", ack)
        } catch (e: Throwable) {
            // A failed ack is only logged, so callers such as insertMessage never see an exception
            // from it.
            LogExt.logE(SfsRoomManager.TAG, "ack", e)
        }
    }

    suspend fun insertMessage(msg: MessageEntity) {
        val messageDao = AppDatabase.getInstance().messageDao()
        // A message already stored for this user and msgId is ignored, and it is not acknowledged
        // a second time.
        if (messageDao.findMessageByUserIdAndMsgId(UserSession.getUserId2(), msg.msgId) != null) {
            // 说明已经存在了，不做处理
            return
        }
        val sid = messageDao.saveMessage(msg)
        // The ack is sent only when saveMessage returns a positive id and the message has a seqId.
        if (sid > 0) {
            val command = msg.command
            msg.seqId?.let { ackMessage(it, command) }
        }
    }

    suspend fun updateMessageAndDispatch(msg: MessageEntity) {
        val messageDao = AppDatabase.getInstance().messageDao()
        // Saving must finish before dispatch, so that listeners which reload from the database see
        // the new row.
        messageDao.saveMessage(msg)
        onDispatchSendMessage(msg)
    }

    suspend fun updateMessageStateAndDispatch(msg: MessageEntity, timestamp: Long, state: Int) {
        val messageDao = AppDatabase.getInstance().messageDao()
        messageDao.updateMessageStateByUserIdAndMsgId(
            userId = UserSession.getUserId2(),
            msgId = msg.msgId,
            timestamp = timestamp,
            state = state
        )
        // The copy carries the new state and timestamp, so listeners need not read the row back;
        // msg itself stays unchanged.
        onDispatchSendMessage(msg.copy(state = state, timestamp = timestamp))
    }

    /**
     * A send the server refused: state 1 with the server's message; error_code holds
     * [messageType] (2 for a gift the balance could not pay, as ImManager sets it), else 1.
     */
    suspend fun updateMessageStateErrorAndDispatch(message: MessageEntity, timestamp: Long, errCode: Int?, errMsg: String?, messageType: Int?) {
        val messageDao = AppDatabase.getInstance().messageDao()
        val errorCode = messageType ?: 1
        messageDao.updateMessageStateErrorByUserIdAndMsgId(
            userId = UserSession.getUserId2(),
            msgId = message.msgId,
            timestamp = timestamp,
            errorCode = errorCode,
            state = 1,
            errorMessage = errMsg ?: ""
        )
        // The dispatched copy carries the same error values that were written, with errorMessage
        // left null when errMsg is null, while the database holds an empty string.
        onDispatchSendMessage(message.copy(state = 1, timestamp = timestamp, errorMessage = errMsg, errorCode = errorCode))
    }

}
