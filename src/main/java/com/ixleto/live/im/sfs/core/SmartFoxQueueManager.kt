package com.ixleto.live.im.sfs.core

import com.ixleto.live.im.sfs.bean.pusher.PusherAckMessage
import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import com.ixleto.live.im.sfs.core.bean.EventWrapper
import com.ixleto.live.im.sfs.core.bean.ExtractMessageResponse
import com.ixleto.live.im.sfs.core.bean.MessageRequest
import com.ixleto.live.im.sfs.core.bean.MessageResponse
import com.ixleto.live.im.sfs.core.bean.WorkDeferred
import com.ixleto.live.im.sfs.core.bean.impl.AbstractChatMessageRequest
import com.ixleto.live.im.sfs.core.bean.impl.AbstractLiveMessageRequest
import com.ixleto.live.im.sfs.core.bean.impl.AbstractPusherMessageRequest
import com.ixleto.live.im.sfs.core.bean.impl.DefaultChatMessageRequest
import com.ixleto.live.im.sfs.core.bean.impl.DefaultLiveMessageRequest
import com.ixleto.live.im.sfs.core.bean.impl.DefaultPusherMessageRequest
import com.ixleto.live.im.sfs.processor.impl.SingleMessageMessageProcessor
import com.ixleto.live.im.sfs.processor.impl.system.ReceiptMessageProcessor
import com.ixleto.live.im.sfs.processor.impl.system.EventDeferredMessageProcessor
import com.ixleto.live.utils.UserIdHolder
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeout
import sfs2x.client.entities.Room
import com.ixleto.live.im.sfs.core.bean.ReceiptMessage
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Singleton that sends SmartFox extension requests and routes incoming server events to waiting
 * coroutines; all shared state lives in concurrent maps because events and callers run on
 * different threads.
 */
object SmartFoxQueueManager {

    /** The manager itself, for callers written against an instance. */
    val instance: SmartFoxQueueManager
        get() = this

    /**
     * Whether each connection (chat, live, pusher) is logged in; until then its sends wait in the
     * matching queue and are flushed by the connector on login. Volatile so flag changes made on
     * one thread are seen by the others without extra locking.
     */
    @Volatile
    var chatConnected = false
    @Volatile
    var liveConnected = false
    @Volatile
    var pusherConnected = false

    /**
     * Requests waiting for a server receipt, keyed by request msgId; a duplicate msgId overwrites
     * the earlier entry, which is then never completed from here.
     */
    internal val pendingRequests = ConcurrentHashMap<String, WorkDeferred>()

    /** Requests made while their connection was down, per connection. */
    internal val chatQueue = ConcurrentHashMap<MessageRequest, CompletableDeferred<ReceiptMessage>>()
    internal val liveQueue = ConcurrentHashMap<MessageRequest, CompletableDeferred<ReceiptMessage>>()
    internal val pusherQueue = ConcurrentHashMap<MessageRequest, CompletableDeferred<ReceiptMessage>>()

    /** Waiters for server events (see eventListen), by event name. */
    internal val eventListeners = ConcurrentHashMap<String, CopyOnWriteArrayList<EventWrapper>>()

    /** Single-chat messages; the chat connector fetches unread ones through it after login. */
    internal val singleMessageQueue = SingleMessageMessageProcessor()

    /**
     * Receipts and awaited events are claimed before the single-message processor and the app's
     * processors see them.
     */
    private val processorChain = MessageMediator(
        listOf(
            ReceiptMessageProcessor(pendingRequests),
            EventDeferredMessageProcessor(eventListeners),
            singleMessageQueue
        )
    )

    /**
     * Incoming server events enter here and go through the processor chain.
     */
    suspend fun request(eventName: String, arguments: Map<String, Any?>) {
        processorChain.onMessage(eventName, arguments)
    }

    /**
     * 监听服务事件
     *
     * @param eventName 事件名
     * @param timeout [timeout]超时时间，单位毫秒
     * @param condition 事件过滤条件，可为null
     * */
    suspend fun eventListen(
        eventName: String,
        timeout: Long = 1000 * 15,
        condition: UserIdHolder? = null,
    ) = withTimeout(timeout) { eventListen(1, eventName, condition) }

    /**
     * 发送聊天消息（无房间），默认15s超时判定
     * */
    suspend fun sendChatMessageDefault(
        command: String,
        msg: AbstractMessage,
        timeout: Long = 1000 * 15
    ): ExtractMessageResponse<AbstractMessage> = sendChatMessage(command, msg, null, timeout)

    /**
     * 发送画面消息（无房间），默认15s超时判定
     * */
    suspend fun sendLiveMessageDefault(
        command: String,
        msg: AbstractMessage,
        timeout: Long = 1000 * 15
    ): ExtractMessageResponse<AbstractMessage> = sendLiveMessage(command, msg, null, timeout)

    /**
     * Moves room-less requests from a send queue into pendingRequests so their receipts can be
     * matched; requests with a target room stay behind for later handling.
     */
    internal fun flushQueue(
        type: Int,
        reqStringQueue: ConcurrentHashMap<MessageRequest, CompletableDeferred<ReceiptMessage>>
        ) {
        // An explicit iterator is used so entries can be removed while walking the map.
        val iterator = reqStringQueue.iterator()
        while (iterator.hasNext()) {
            val (request, deferred) = iterator.next()

            // 指定房间的请求留在原队列，其余转入待回执队列
            if (request.reqRoom != null) continue

            // Registered before removal, so the request stays reachable from at least one map
            // throughout.
            pendingRequests[request.msgId] = WorkDeferred(request, deferred)
            SfsRoomManager.sendMessage(type, request)
            iterator.remove()
        }
    }

    /**
     * 发送聊天消息，默认15s超时判定
     * */
    suspend fun sendChatMessage(
        roomId: String,
        msg: AbstractMessage,
        room: Room? = null,
        timeout: Long = 1000 * 15
    ): ExtractMessageResponse<AbstractMessage> {
        val request = DefaultChatMessageRequest(
            msgId = msg.msgId,
            command = roomId,
            params = msg,
            room = room
        )
        // The cast throws if sendMessage returns null, so a missing response surfaces as an
        // exception rather than an empty receipt.
        val response = sendMessage(request, timeout) as MessageResponse<*>
        return ExtractMessageResponse(
            message = msg,
            receipt = response.receipt,
            ext = response.receipt.ext
        )
    }

    /**
     * 发送画面消息，默认15s超时判定
     * */
    suspend fun sendLiveMessage(
        roomId: String,
        msg: AbstractMessage,
        room: Room? = null,
        timeout: Long = 1000 * 15
    ): ExtractMessageResponse<AbstractMessage> {
        val request = DefaultLiveMessageRequest(
            msgId = msg.msgId,
            command = roomId,
            params = msg,
            room = room
        )
        val response = sendMessage(request, timeout) as MessageResponse<*>
        return ExtractMessageResponse(
            message = msg,
            receipt = response.receipt,
            ext = response.receipt.ext
        )
    }

    /**
     * 发送推流消息，默认15s超时判定
     * */
    suspend fun sendPusherMessage(
        roomId: String,
        msg: PusherAckMessage,
        room: Room? = null,
        timeout: Long = 1000 * 15
    ): ExtractMessageResponse<AbstractMessage> {
        val request = DefaultPusherMessageRequest(
            msgId = msg.msgId,
            command = roomId,
            params = msg,
            room = room
        )
        val response = sendMessage(request, timeout) as MessageResponse<*>
        return ExtractMessageResponse(
            message = msg,
            receipt = response.receipt,
            ext = response.receipt.ext
        )
    }

    /**
     * 发送消息
     * @param [timeout]超时时间，单位毫秒
     * */
    suspend fun sendMessage(
        request: MessageRequest,
        timeout: Long
    ): MessageResponse<*>? {
        // The type code picks the connection: 0 chat, 1 live, 2 pusher; any other request type is
        // rejected before anything is sent.
        val type = when (request) {
            is AbstractChatMessageRequest -> 0
            is AbstractLiveMessageRequest -> 1
            is AbstractPusherMessageRequest -> 2
            else -> throw IllegalArgumentException("unsupported message type")
        }
        // On timeout withTimeout throws TimeoutCancellationException, so callers get an exception,
        // not null.
        return withTimeout(timeout) {
            sendQueuedMessage(type, request)
        }
    }
}
