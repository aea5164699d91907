package com.ixleto.live.im.sfs.core

import account.UserSession
import com.ixleto.live.common.resp.AppIMConfigDto
import com.ixleto.live.common.resp.AppIMConfigVo
import com.ixleto.live.common.util.logInfo
import com.ixleto.live.common.util.logTag
import com.ixleto.live.im.sfs.core.bean.MessageRequest
import java.util.concurrent.Executors
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import network.ConnectionListener
import network.ImMessageListener
import server.ServerEndpoint
import sfs2x.client.SmartFox
import sfs2x.client.entities.Room
import sfs2x.client.entities.User

/**
 * Owns the three SmartFox connections (0 chat, 1 live, 2 pusher) built from the server's IM
 * config, hands their events to the processor chain, and gives callers the live connection's
 * room and user.
 */
object SfsRoomManager : ConnectionListener, ImMessageListener {
    const val TAG = "SfsRoomManager"

    /** The manager itself, for callers written against an instance field. */
    @JvmField
    val instance: SfsRoomManager = this

    /** Chat, live and pusher endpoints; set by MainActivity from the pre-config before connect(). */
    @Volatile
    var imConfig: AppIMConfigVo? = null

    /** Set once the first connect() after login was made; release() clears it. */
    @Volatile
    var initialized: Boolean = false

    @Volatile
    private var foreground: Boolean = true

    private val exceptionHandler = CoroutineExceptionHandler { _, t -> logTag(TAG, t) }

    /** One thread for listener callbacks, so they never run at the same time. */
    @JvmField
    val dispatcher: CoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /** One thread for the single-chat store and its listeners, so messages keep their order. */
    val imDispatcher: CoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /** One thread for incoming single-chat batches. */
    val entryDispatcher: CoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /** Work that must outlive the calling screen (sends, receipts, cleanup). */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + ioDispatcher + exceptionHandler)

    val entryScope: CoroutineScope = CoroutineScope(SupervisorJob() + entryDispatcher + exceptionHandler)

    internal val messageHandler: CoroutineExceptionHandler = exceptionHandler
    internal val messageWorker: CoroutineDispatcher = Dispatchers.Default

    /** Completed when a delayed disconnect has run; see internalDelayDisconnect. */
    @Volatile
    internal var seatUserId: CompletableDeferred<Unit>? = null

    internal val chatConnector: SmartFoxConnector by lazy(ChatConnectorLambda)
    internal val liveConnector: SmartFoxConnector by lazy(LiveConnectorLambda)
    internal val pushConnector: SmartFoxConnector by lazy(PusherConnectorLambda)

    /** The live connection's client (rooms, own user). */
    val smartFox: SmartFox?
        get() = liveConnector.smartFox

    private fun connector(type: Int): SmartFoxConnector? = when (type) {
        0 -> chatConnector
        1 -> liveConnector
        2 -> pushConnector
        else -> null
    }

    /**
     * Connects the three connections with the logged-in user's id and token. Does nothing without
     * an IM config or a logged-in user; connectors that already hold an endpoint ignore it.
     */
    fun connect() {
        val config = imConfig ?: return
        if (!UserSession.hasUserId()) return
        val user = UserSession.getUserId().toString()
        val token = UserSession.getUser().token ?: ""
        logInfo(TAG, "connect user = %s", user)
        chatConnector.connect(endpoint(config.chat, user, token))
        liveConnector.connect(endpoint(config.live, user, token))
        pushConnector.connect(endpoint(config.pusher, user, token))
    }

    private fun endpoint(dto: AppIMConfigDto, user: String, token: String) =
        ServerEndpoint(dto.host, dto.port, user, token, dto.serverName)

    fun disconnect() {
        chatConnector.disconnect()
        liveConnector.disconnect()
        pushConnector.disconnect()
    }

    /** On logout: disconnects; the next login's MainActivity connects again. */
    fun release() {
        initialized = false
        disconnect()
    }

    /** Sends [request] on connection [type] (0 chat, 1 live, 2 pusher). */
    internal fun sendMessage(type: Int, request: MessageRequest) {
        connector(type)?.smartFox?.send(request)
    }

    internal fun getSfsClient(): SmartFoxConnector = liveConnector

    fun isConnected(): Boolean = liveConnector.isOnline()

    fun isImConnected(): Boolean =
        chatConnector.isOnline() && liveConnector.isOnline() && pushConnector.isOnline()

    /** Connected once (after login) but the live connection is not online now. */
    fun isReconnecting(): Boolean = initialized && !liveConnector.isOnline()

    fun getCurrentRoom(): Room? = smartFox?.lastJoinedRoom

    fun getRoom(): Room? = getCurrentRoom()

    fun currentRoom(): Room? = getCurrentRoom()

    fun currentSession(): Room? = getCurrentRoom()

    fun getCurrentUser(): User? = smartFox?.mySelf

    @JvmStatic
    fun setForeground(foreground: Boolean) {
        this.foreground = foreground
        // Coming back may find a connection dropped while in the background.
        if (foreground && initialized) connect()
    }

    @JvmStatic
    fun onNetworkConnected() {
        if (initialized) connect()
    }

    @JvmStatic
    fun onNetworkDisconnected() {
        logInfo(TAG, "network disconnected")
    }

    override fun onKick(reason: String?) {
        scope.launch { com.ixleto.live.im.sfs.core.onKick(reason) }
    }

    override suspend fun onMessage(command: String, map: Map<String, Any?>) {
        SmartFoxQueueManager.request(command, map)
    }
}
