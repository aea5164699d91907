/*
 * Runs one SmartFox connection for a single client type (0 chat, 1 live, 2 pusher) and turns its
 * events into login, reconnect, kick and message handling. connect() builds the client and arms a
 * 5-second retry loop; a successful CONNECTION leads to login(), which cancels the loop, and LOGIN
 * starts the heartbeat, flushes that type's SmartFoxQueueManager queue and posts connection
 * events. SmartFox callbacks enter through dispatch and run on a private thread, while retry,
 * heartbeat and delayed-reset jobs share one thread across all instances. config, loggedIn and
 * disconnecting gate each transition.
 */
package com.ixleto.live.im.sfs.core

import android.util.Log
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.StringUtils
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.util.logInfo
import com.ixleto.live.common.util.logTag
import com.ixleto.live.im.sfs.bean.event.ImConnectedEvent
import com.ixleto.live.im.sfs.bean.event.ImDisconnectedEvent
import com.ixleto.live.im.sfs.processor.impl.SingleMessageMessageProcessor
import com.ixleto.live.translation.R
import com.smartfoxserver.v2.entities.data.SFSObject
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import network.ImMessageListener
import network.ConnectionListener
import server.ServerEndpoint
import sfs2x.client.SmartFox
import sfs2x.client.core.BaseEvent
import sfs2x.client.core.IEventListener
import sfs2x.client.core.SFSEvent
import sfs2x.client.entities.User
import sfs2x.client.requests.ExtensionRequest
import sfs2x.client.requests.LoginRequest
import sfs2x.client.requests.LogoutRequest

internal class SmartFoxConnector(
    private val clientType: Int,
    private val onConnectListener: ConnectionListener,
    private val onImMessageListener: ImMessageListener,
) : IEventListener {

    var smartFox: SmartFox? = null
        private set

    /**
     * Non-null while a connection is wanted; connect, disconnect, resetState and reconnect all
     * test it, and the retry loop stops once it is cleared.
     */
    @Volatile
    private var config: ServerEndpoint? = null

    @Volatile
    private var loggedIn: Boolean = false

    @Volatile
    private var userId: Int? = null

    /**
     * Set by disconnect and cleared by resetState; while true, connect may restart a configured
     * connector and isOnline reports false.
     */
    @Volatile
    private var disconnecting: Boolean = false

    private var reconnectJob: Job? = null
    private var disconnectJob: Job? = null
    private var heartbeatJob: Job? = null

    /**
     * Starts true, so the first login posts no combined event; notifyDisconnected clears it, and
     * the next onConnected checks it and sets it back.
     */
    @Volatile
    private var statusNotified: Boolean = true

    private val connectAttempts = AtomicInteger()
    private val heartbeatMisses = AtomicInteger()
    /**
     * Single-thread dispatcher: events start in the order dispatch received them and never run in
     * parallel, though one suspended in onMessage can let the next start.
     */
    private val eventScope = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    companion object {
        // Lives in the companion, so the chat, live and pusher connectors run their jobs in turn
        // on this one thread.
        private val scheduledScope = newSingleThreadContext("SmartFoxConnector")
        private val TAG = "SmartFoxConnector"

        fun getName(clientType: Int): String = when (clientType) {
            0 -> "chat"
            1 -> "live"
            2 -> "pusher"
            else -> clientType.toString()
        }
    }

    /**
     * Ignored while configured and not being torn down; during a pending disconnect, resetState
     * finishes it at once and cancels the 3-second delayed reset before a fresh client starts.
     */
    fun connect(endpoint: ServerEndpoint) {
        if (config != null && !disconnecting) return
        resetState()
        config = endpoint
        initSmartFox()
        smartFox?.connect(endpoint.host, endpoint.port)
        // Arms the retry loop with a zeroed counter; unless the client already reports connected,
        // it rebuilds and reconnects every 5 s until login() cancels it.
        reconnect(true)
        logInfo(TAG, "Connect start %s config = %s", getName(clientType), endpoint.toString())
    }

    /**
     * Called once CONNECTION succeeds, so the retry loop is cancelled first; nothing is sent
     * without a config or when already logged in, and the reply arrives as LOGIN or LOGIN_ERROR.
     */
    fun login() {
        reconnectJob?.cancel()
        reconnectJob = null
        connectAttempts.set(0)
        val endpoint = config ?: return
        if (loggedIn) return
        logInfo(TAG, "Login start %s", getName(clientType))
        val request = LoginRequest(endpoint.user, endpoint.password, endpoint.zone)
        smartFox?.send(request)
    }

    private fun initSmartFox() {
        smartFox = SmartFox().apply {
            addEventListener(SFSEvent.CONNECTION, this@SmartFoxConnector)
            addEventListener(SFSEvent.CONNECTION_LOST, this@SmartFoxConnector)
            addEventListener(SFSEvent.LOGIN, this@SmartFoxConnector)
            addEventListener(SFSEvent.LOGIN_ERROR, this@SmartFoxConnector)
            addEventListener(SFSEvent.LOGOUT, this@SmartFoxConnector)
            addEventListener(SFSEvent.PUBLIC_MESSAGE, this@SmartFoxConnector)
            addEventListener(SFSEvent.EXTENSION_RESPONSE, this@SmartFoxConnector)
            addEventListener(SFSEvent.ADMIN_MESSAGE, this@SmartFoxConnector)
            addEventListener(SFSEvent.MODERATOR_MESSAGE, this@SmartFoxConnector)
            addEventListener(SFSEvent.ROOM_JOIN, this@SmartFoxConnector)
            addEventListener(SFSEvent.USER_ENTER_ROOM, this@SmartFoxConnector)
            addEventListener(SFSEvent.USER_EXIT_ROOM, this@SmartFoxConnector)
            addEventListener(SFSEvent.ROOM_VARIABLES_UPDATE, this@SmartFoxConnector)
        }
    }

    /**
     * Runs on the SmartFox thread; null events are dropped, and each other event gets its own
     * coroutine on eventScope, so processing never holds the library thread.
     */
    override fun dispatch(event: BaseEvent?) {
        event ?: return
        CoroutineScope(eventScope).launch { invokeDispatch(event) }
    }

    /**
     * 监听并处理 SmartFox 事件
     * 根据不同的事件类型，执行相应的操作，如连接、断开连接、登录、登出、接收消息等
     *
     * @param event SmartFoxServer事件对象，包含事件类型和相关参数
     */
    private suspend fun invokeDispatch(event: BaseEvent) {
        try {
            val type = event.type
            val params = event.arguments
            if (params == null || type == null) return

            when (type) {
                SFSEvent.LOGIN_ERROR -> {
                    Firebase.analytics.logEvent(
                        "sfsLoginFailure",
                        bundleOf(
                            "type" to getName(clientType),
                            "errorCode" to params["errorCode"],
                            "errorMessage" to params["errorMessage"],
                        )
                    )
                    // Closing sets smartFox to null, so reconnect's connected check passes and a
                    // retry follows after 5 s.
                    closeSmartFox()
                    reconnect(false)
                }

                // Finishes a requested disconnect as soon as the server confirms it; resetState
                // does nothing unless disconnect() ran first.
                SFSEvent.LOGOUT -> resetState()

                SFSEvent.CONNECTION -> {
                    val success = params["success"]
                    // Compared with true, so a missing or non-Boolean success counts as failure
                    // and starts retrying.
                    if (success == true) {
                        login()
                    } else {
                        reconnect(false)
                        Firebase.analytics.logEvent(
                            "sfsConnectFailure",
                            bundleOf(
                                "type" to getName(clientType),
                                "message" to "success false",
                                "reason" to success,
                            )
                        )
                    }
                }

                SFSEvent.LOGIN -> {
                    val sfsUser = params["user"] as? User
                    // Kept to match the sender of kickUser messages; stays null if the event
                    // carries no User.
                    userId = sfsUser?.id
                    onConnected()
                }

                SFSEvent.CONNECTION_LOST -> {
                    onDisconnected()
                    val reason = params["reason"] as? String
                    // A missing reason, unknown or idle starts a retry; ban and kick never
                    // reconnect, and any other reason neither retries nor kicks.
                    if (reason.isNullOrEmpty()) {
                        reconnect(false)
                    } else {
                        logInfo(TAG, "Disconnect lost %s reason = %s", getName(clientType), reason)
                        when (reason) {
                            "unknown", "idle" -> reconnect(false)
                            // 被封禁或踢出时，只有聊天连接通知下线
                            "ban", "kick" -> if (clientType == 0) handleKick(null)
                        }
                    }
                    Firebase.analytics.logEvent(
                        "sfsConnectFailure",
                        bundleOf(
                            "type" to getName(clientType),
                            "message" to "Connection lost",
                            "reason" to reason,
                        )
                    )
                }

                SFSEvent.EXTENSION_RESPONSE,
                SFSEvent.MODERATOR_MESSAGE,
                SFSEvent.ADMIN_MESSAGE -> {
                    // Both event shapes end up with cmd and data keys: extension responses copy
                    // their params under data, and admin or moderator messages copy their text
                    // under cmd, in the event's own map, which is what gets forwarded.
                    val command: Any?
                    val data: Any?
                    if (type == SFSEvent.EXTENSION_RESPONSE) {
                        command = params["cmd"]
                        data = params["params"]
                        params["data"] = data
                    } else {
                        command = params["message"]
                        params["cmd"] = command
                        data = params["data"]
                    }
                    // kickUser stops here whoever sent it and never reaches the mediator; it kicks
                    // only when the sender id matches the logged-in user's id.
                    if (command == "kickUser") {
                        // 只处理发给当前登录用户的踢下线消息
                        val sender = params["sender"] as? User
                        if (userId != null && sender?.id == userId) {
                            val reason = (params["data"] as? SFSObject)?.getUtfString("reason")
                            handleKick(
                                if (reason == "Your account has been logged in on another device.") {
                                    StringUtils.getString(R.string.multiple_device_login)
                                } else {
                                    reason
                                }
                            )
                        }
                        return
                    }
                    // Only a String command with an SFSObject payload is forwarded; anything else
                    // is dropped.
                    if (command is String && data is SFSObject) {
                        forwardToMediator(type, command, params)
                    }
                }

                SFSEvent.PUBLIC_MESSAGE,
                SFSEvent.ROOM_VARIABLES_UPDATE,
                SFSEvent.ROOM_JOIN,
                SFSEvent.USER_ENTER_ROOM,
                SFSEvent.USER_EXIT_ROOM -> forwardToMediator(type, type, params)

                else -> Unit
            }
        } catch (t: Throwable) {
            // Any failure, including one thrown by a processor, is logged and swallowed, ending
            // only this event's coroutine.
            logTag(TAG, t)
        }
    }

    private fun onConnected() {
        heartbeatMisses.set(0)
        loggedIn = true
        // Sends a heartbeat extension request every 30 s until the job is cancelled or loggedIn is
        // cleared; the flag is checked before each wait.
        heartbeatJob = CoroutineScope(scheduledScope).launch {
            while (isActive && loggedIn) {
                delay(30_000)
                smartFox?.send(ExtensionRequest("heartbeat", SFSObject()))
            }
        }
        logInfo(SfsRoomManager.TAG, "%s connect success real", getName(clientType))
        when (clientType) {
            0 -> {
                SmartFoxQueueManager.chatConnected = true
                SmartFoxQueueManager.flushQueue(0, SmartFoxQueueManager.chatQueue)
                SingleMessageMessageProcessor.fetchUnreadSingleMessage(SmartFoxQueueManager.singleMessageQueue)
            }

            1 -> {
                SmartFoxQueueManager.liveConnected = true
                SmartFoxQueueManager.flushQueue(1, SmartFoxQueueManager.liveQueue)
            }

            2 -> {
                SmartFoxQueueManager.pusherConnected = true
                SmartFoxQueueManager.flushQueue(2, SmartFoxQueueManager.pusherQueue)
            }
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(ImConnectedEvent(clientType))
        // True only after notifyDisconnected cleared the flag; it is re-armed whether or not all
        // three connectors are online for the combined event.
        if (!statusNotified) {
            if (AppConfig.isDebug()) {
                val host = when (clientType) {
                    0 -> SfsRoomManager.imConfig?.chat?.let { it.host + ":" + it.port }
                    1 -> SfsRoomManager.imConfig?.live?.let { it.host + ":" + it.port }
                    2 -> SfsRoomManager.imConfig?.pusher?.let { it.host + ":" + it.port }
                    else -> null
                }
                Log.i(
                    SfsRoomManager.TAG,
                    getName(clientType) + " connect success address " + (host?.toString() ?: "")
                )
            }
            if (SfsRoomManager.chatConnector.isOnline() &&
                SfsRoomManager.liveConnector.isOnline() &&
                SfsRoomManager.pushConnector.isOnline()
            ) {
                org.greenrobot.eventbus.EventBus.getDefault().post(ImConnectedEvent(null))
            }
            statusNotified = true
        }
    }

    /**
     * Runs only while a disconnect is pending with a config: after a logout, whichever of the
     * LOGOUT event, the 3-second job or a new connect comes first tears down, and later calls
     * return at once.
     */
    private fun resetState() {
        if (!disconnecting || null == config) return
        closeSmartFox()
        reconnectJob?.cancel()
        reconnectJob = null
        disconnectJob?.cancel()
        heartbeatJob?.cancel()
        connectAttempts.set(0)
        heartbeatMisses.set(0)
        loggedIn = false
        userId = null
        disconnecting = false
        config = null
        // Without force, the combined ImDisconnectedEvent(null) is posted only when none of the
        // three connectors is online.
        notifyDisconnected(false)
    }

    private fun notifyDisconnected(force: Boolean = true) {
        // Skipped once notified, so repeated teardowns post nothing until a login re-arms
        // statusNotified.
        if (!statusNotified) return
        logInfo(SfsRoomManager.TAG, "%s disconnected success ", getName(clientType))
        if (!(SfsRoomManager.chatConnector.isOnline() ||
                SfsRoomManager.liveConnector.isOnline() ||
                SfsRoomManager.pushConnector.isOnline())
        ) {
            org.greenrobot.eventbus.EventBus.getDefault().post(ImDisconnectedEvent(null))
        }
        if (force) org.greenrobot.eventbus.EventBus.getDefault().post(ImDisconnectedEvent(null))
        statusNotified = false
    }

    private fun onDisconnected() {
        logInfo(SfsRoomManager.TAG, "%s disconnect success real", getName(clientType))
        when (clientType) {
            0 -> SmartFoxQueueManager.chatConnected = false
            1 -> SmartFoxQueueManager.liveConnected = false
            2 -> SmartFoxQueueManager.pusherConnected = false
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(ImDisconnectedEvent(clientType))
    }

    private fun handleKick(reason: String?) {
        onConnectListener.onKick(reason)
    }

    /**
     * No-op without a config. When logged in, a LogoutRequest is sent and the reset follows 3 s
     * later unless the LOGOUT event comes first; a failed send is logged and the reset is still
     * scheduled.
     */
    fun disconnect() {
        if (null == config) return
        logInfo(TAG, "Disconnect start %s", getName(clientType))
        disconnecting = true
        if (loggedIn) {
            try {
                smartFox?.send(LogoutRequest())
            } catch (e: Exception) {
                logTag(TAG, e)
            }
            disconnectJob = CoroutineScope(scheduledScope).launch {
                delay(3_000)
                resetState()
            }
        } else {
            resetState()
        }
    }

    fun isOnline(): Boolean {
        return smartFox?.isConnected == true && loggedIn && !disconnecting
    }

    private suspend fun forwardToMediator(
        eventType: String,
        payloadType: String,
        params: MutableMap<String, Any?>,
    ) {
        // clientType is stored as an Int because MessageMediator casts it to Int; eventType keeps
        // the SmartFox event name when payloadType is a custom command.
        params["eventType"] = eventType
        params["clientType"] = clientType
        onImMessageListener.onMessage(payloadType, params)
    }

    /**
     * Returns without a config or while connected; otherwise clears loggedIn, which also ends the
     * heartbeat loop, and starts a loop only if none is running. Each pass waits 5 s, stops if
     * config is gone or the client connected, and otherwise rebuilds and reconnects.
     */
    private fun reconnect(zero: Boolean = false) {
        if (null == config) return
        if (smartFox?.isConnected == true) return
        loggedIn = false
        if (reconnectJob != null) return
        reconnectJob = CoroutineScope(scheduledScope).launch {
            if (zero) connectAttempts.set(0)
            while (isActive) {
                delay(5_000)
                val endpoint = config ?: break
                if (smartFox?.isConnected == true) break
                connectAttempts.incrementAndGet()
                closeSmartFox()
                initSmartFox()
                smartFox?.connect(endpoint.host, endpoint.port)
            }
        }
    }

    /**
     * Listeners are removed first, so the disconnect this triggers is not delivered back as
     * CONNECTION_LOST; onDisconnected is called directly instead when the client was connected or
     * connecting.
     */
    private fun closeSmartFox() {
        smartFox?.run {
            removeAllEventListeners()
            if (isConnected || isConnecting) {
                disconnect()
                onDisconnected()
            }
        }
        smartFox = null
    }
}
