/*
 * Sends one-to-one chat messages over the SmartFox connection and keeps the local message and
 * session tables in step with each send. sendMessage stores and dispatches a row with state 3 and
 * may run a processor over it. invokeSendMessage then sends the message and rewrites the row from
 * the server receipt with state 0 or 1. Any throwable goes to invokeSendError, which records the
 * failure on the row and shows UI feedback on the main thread. The non-suspending entry points
 * launch their work on SfsRoomManager.scope, and callbacks always run on Dispatchers.Main.
 */
package com.ixleto.live.im.manager

import account.UserSession
import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.LogExt
import com.ixleto.live.common.util.ObjectMapUtils
import com.ixleto.live.common.mvvm.activity.BaseVmActivity
import com.ixleto.live.popup.GlobalPopupManager
import kotlinx.coroutines.Dispatchers
import toast.ToastUtils
import com.ixleto.live.im.db.database.AppDatabase
import com.ixleto.live.im.db.entity.MessageEntity
import com.ixleto.live.im.db.entity.SessionEntity
import com.ixleto.live.im.sfs.bean.chat.SingleMessage
import com.ixleto.live.im.sfs.bean.chat.ext.SingleMessageParameterBean
import com.ixleto.live.im.sfs.bean.chat.response.SingleMessageReceipt
import com.ixleto.live.im.sfs.core.SfsRoomManager
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager
import com.ixleto.live.viewmodel.message.ImageMessageTransformer
import com.ixleto.live.viewmodel.message.RetryMessageTransformer
import com.smartfoxserver.v2.protocol.serialization.DefaultSFSDataSerializer
import util.AnalyticsLogger
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@OptIn(ExperimentalStdlibApi::class)
object ImManager {
    /**
     * Fire-and-forget: it returns at once, and failures are handled inside retrySendMessage with
     * no callback to the caller.
     */
    fun retrySendMessageWithIO(context: Context, entity: MessageEntity, transformer: RetryMessageTransformer?) {
        SfsRoomManager.scope.launch {
            retrySendMessage(context, entity, transformer)
        }
    }

    /**
     * With a transformer, the row is republished with state 3 before process runs, so listeners
     * see it again while processing is under way; the processed result is then dispatched once
     * more with state 3. The command always comes from the original entity, and on failure
     * invokeSendError receives the original entity rather than the processed copy.
     */
    suspend fun retrySendMessage(context: Context, entity: MessageEntity, transformer: MessageEntityProcessor?) {
        try {
            val message = if (transformer != null) {
                val msg = entity.copy(
                    state = 3,
                )
                ImMessageManager.updateMessageAndDispatch(msg)
                transformer.process(msg)
            } else {
                entity
            }
            ImMessageManager.updateMessageAndDispatch(message.copy(state = 3))
            val singleMessage = AnalyticsLogger.toSingleMessage(message)
            invokeSendMessage(entity.command, singleMessage, message)
        } catch (e: Throwable) {
            invokeSendError(context, e, entity)
        }
    }

    fun sendMessageWithAsync(
        context: Context,
        message: SingleMessage,
        paramBean: SingleMessageParameterBean? = null,
        transformer: ImageMessageTransformer? = null,
        callback: ((Throwable?) -> Unit)? = null
    ) {
        SfsRoomManager.scope.launch {
            sendMessage(context, "singleMessage", message, paramBean, false, transformer, callback)
        }
    }

    suspend fun sendMessage(
        context: Context,
        command: String,
        message: SingleMessage,
        paramBean: SingleMessageParameterBean? = null,
        isSave: Boolean = false,
        transformer: MessageEntityProcessor? = null,
        callback: ((Throwable?) -> Unit)? = null
    ) {
        // With no user id, 0 is used as both owner and sender in the session row and the message
        // row.
        val userId = UserSession.getUser().userId ?: 0L
        val session = SessionEntity(
            command = command,
            ownerId = userId,
            otherId = message.recipient,
            senderId = userId,
            type = message.type,
            content = message.content,
            timestamp = message.timestamp,
            seqId = message.seqId,
            ext = message.ext,
            payload = message.payload,
            // Answering someone makes them a known user: the conversation leaves the stranger box.
            strangerStatus = false,
        )
        // The bean becomes a JSON string through the Moshi adapter, or null when it is absent;
        // invokeSendMessage later merges this JSON over the parameter in the receipt.
        val parameter = paramBean?.let {
            JsonUtils.moshi.adapter<SingleMessageParameterBean>(typeOf<SingleMessageParameterBean>().javaType)
                .toJson(it)
        }
        // The row belongs to the current user (0 when there is no user id); the other party is
        // the recipient.
        val singleMessage = MessageEntity(
            command = command,
            userId = userId,
            otherId = message.recipient,
            sender = userId,
            recipient = message.recipient,
            type = message.type,
            content = message.content,
            state = 3,
            msgId = message.msgId,
            timestamp = message.timestamp,
            seqId = message.seqId,
            parameter = parameter,
            ext = message.ext,
            payload = message.payload
        )
        // Dispatch happens before anything is stored, so listeners see the message even if saving
        // fails; such a failure then goes through invokeSendError.
        ImMessageManager.onDispatchSendMessage(singleMessage)

        try {
            ImSessionManager.saveSession(session, true, null)
            ImMessageManager.insertMessage(singleMessage)
            // With isSave the message is only stored, not sent
            if (!isSave) {
                // The DAO writes the processor's result again only when it is not equal to the
                // inserted row under data-class equality; with no processor, or a null result, the
                // inserted row is what gets sent.
                val newMessage = transformer?.process(singleMessage)?.let {
                    if (it != singleMessage) {
                        AppDatabase.getInstance().messageDao().saveMessage(it)
                    }
                    it
                } ?: singleMessage
                val single = AnalyticsLogger.toSingleMessage(newMessage)
                invokeSendMessage(command, single, newMessage)
            }
            // This runs inside the try, so with isSave success is reported without any send. An
            // exception thrown by the callback itself lands in the catch below, which invokes the
            // callback a second time with that exception.
            withContext(SfsRoomManager.ioDispatcher) {
                notifySendSuccess(callback)
            }
        } catch (throwable: Throwable) {
            invokeSendError(context, throwable, singleMessage)
            withContext(SfsRoomManager.ioDispatcher) {
                notifySendFailure(callback, throwable)
            }
        }
    }

    suspend fun invokeSendMessage(command: String, message: SingleMessage, entity: MessageEntity) {
        // Suspends until the queue manager returns. The receipt's SFS object is flattened into a
        // plain map and then mapped onto SingleMessageReceipt, which may be null.
        val response = SmartFoxQueueManager.sendChatMessageDefault(command, message)
        val map = HashMap<String, Any>()
        DefaultSFSDataSerializer.getInstance().flattenObject(map, response.receipt.sfsObject)
        val receipt = ObjectMapUtils.createInstance(
            data = map,
            kClass = SingleMessageReceipt::class
        )
        // Without a local parameter, the receipt's parameter string is kept as it is. Otherwise
        // the receipt's parameter is the base object, or an empty object when it is missing or not
        // a JSON object, and local keys overwrite it. For example, receipt {"a":1,"b":2} and local
        // {"b":5,"c":3} give {"a":1,"b":5,"c":3}. The local parameter must parse as a JSON object,
        // or the exception propagates to the caller's catch.
        val parameterBean = if (entity.parameter == null) {
            receipt?.parameter
        } else {
            val root = receipt?.parameter?.let { JsonParser.parseString(it) }?.let { element ->
                if (element.isJsonObject) element.asJsonObject else JsonObject()
            } ?: JsonObject()
            JsonParser.parseString(entity.parameter).asJsonObject.entrySet()
                .forEach { (key, value) ->
                    root.add(key, value)
                }
            root.toString()
        }
        // State is 1 only when the receipt carries an error message; a null receipt gives 0. The
        // client timestamp is replaced with the current server time from CacheUtil.
        var message = entity.copy(
            state = if (receipt?.errorMessage != null) {
                1
            } else {
                0
            },
            timestamp = CacheUtil.getCurrentServerTime(),
            seqId = receipt?.seqId,
            respErrorMessage = receipt?.errorMessage,
            retryExpiredTime = receipt?.retryExpiredTime,
            parameter = parameterBean,
            hotLevel = receipt?.hotLevel
        )

        ImMessageManager.updateMessageAndDispatch(message)
    }

    /**
     * A throwable that is not an AppException sets state 2 at the original timestamp and shows its
     * message as a toast. An AppException instead records its error code and message on the row.
     */
    suspend fun invokeSendError(context: Context, throwable: Throwable, entity: MessageEntity) {
        if (throwable !is AppException) {
            ImMessageManager.updateMessageStateAndDispatch(
                entity, entity.timestamp, 2
            )
            withContext(SfsRoomManager.ioDispatcher) {
                sendErrorCleanup(throwable)
            }
            LogExt.logThrowable("--net", throwable)
        } else {
            // Only this code goes to handleGiftError and stores messageType 2; every other
            // AppException stores null there.
            val giftErrorStatus = if (throwable.errCode == 98000_3200) {
                withContext(SfsRoomManager.ioDispatcher) {
                    handleGiftError(throwable, context)
                }
                2
            } else {
                withContext(SfsRoomManager.ioDispatcher) {
                    handleSendError(throwable)
                }
                null
            }
            ImMessageManager.updateMessageStateErrorAndDispatch(
                message = entity,
                timestamp = entity.timestamp,
                errCode = throwable.errCode,
                errMsg = throwable.errorMsg,
                messageType = giftErrorStatus
            )
            LogExt.logThrowable("--net", throwable)
        }
    }

    /** A null argument is the success signal for the callback; it runs on the main thread. */
    private suspend fun notifySendSuccess(callback: ((Throwable?) -> Unit)?) {
        withContext(Dispatchers.Main) {
            callback?.invoke(null)
        }
    }

    /**
     * A null callback makes this a no-op, as in notifySendSuccess.
     */
    private suspend fun notifySendFailure(callback: ((Throwable?) -> Unit)?, throwable: Throwable) {
        withContext(Dispatchers.Main) {
            callback?.invoke(throwable)
        }
    }

    /** A send that failed without a server answer (e.g. no connection). */
    private suspend fun sendErrorCleanup(throwable: Throwable) {
        withContext(Dispatchers.Main) {
            // The toast shows throwable.message even when it is empty, unlike the check in
            // handleSendError.
            ToastUtils.e(throwable.message)
        }
    }

    /** A send the server refused; the toast is skipped when the server gave no message. */
    private suspend fun handleSendError(throwable: Throwable) {
        withContext(Dispatchers.Main) {
            if (!throwable.message.isNullOrEmpty()) {
                ToastUtils.e(throwable.message)
            }
        }
    }

    /**
     * A gift the balance could not pay: the toast, and the recharge popup where the screen has a
     * view model for it; any other Context only gets the toast.
     */
    private suspend fun handleGiftError(throwable: Throwable, context: Context) {
        withContext(Dispatchers.Main) {
            ToastUtils.e(throwable.message)
            // context.viewModel is available only on BaseVmActivity, and the popup needs it.
            if (context is BaseVmActivity<*>) {
                GlobalPopupManager.showRechargePopup(context, context.viewModel, null, null, null, true)
            }
        }
    }
}
