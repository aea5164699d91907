/*
 * Routes live-room traffic arriving from the room connection to listeners that screens register
 * with a LifecycleOwner. Command messages are parsed into each listener's own message class and
 * delivered only when the listener's getUserId3 value is -1 or equals the message's liveId.
 * Commands that no listener accepts can be kept in messageCache and replayed when a matching
 * listener registers later. Room events, public messages, room-variable changes and user counts go
 * through separate listener sets. The suspend entry points switch to
 * CoroutineScopeManager.mainDispatcher before any callback runs.
 */
package com.ixleto.live.im.manager

import android.os.Build
import androidx.lifecycle.LifecycleOwner
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.im.sfs.bean.live.AbstractLiveMessage
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import com.ixleto.live.im.sfs.core.bean.DataArgument
import com.ixleto.live.im.sfs.core.bean.roomId
import com.ixleto.live.im.sfs.processor.impl.LiveEventMessageProcessor
import com.ixleto.live.utils.ConcurrentTrackedSet
import com.ixleto.live.utils.MapLifecycleListenerDispatcher
import kotlinx.coroutines.withContext
import sfs2x.client.entities.SFSRoom
import sfs2x.client.entities.variables.RoomVariable
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * 直播IM消息的分发，所有监听以lifecycle进行管理
 */
object ImLiveManager {

    /**
     * Nothing inside this object reads this set.
     */
    val supportedTypes = setOf(1, 2, 3, 4, 5, 8, 17, 23, 39, 40, 44, 45, 46, 47, 99, 66)

    /**
     * 直播事件消息
     */
    private val liveMessageDispatcher = MapLifecycleListenerDispatcher<LiveCommandWrapper>("liveMessageDispatcher")

    /**
     * 直播事件ACTION
     */
    private val liveEventDispatcher = ConcurrentTrackedSet<LiveCommandListener>("liveEventDispatcher")

    /**
     * 公共消息分发
     */
    private val livePublicMessageDispatcher = ConcurrentTrackedSet<LiveWrapper>("livePublicMessageDispatcher")

    /**
     * 房间变量更新分发
     */
    private val liveVariablesUpdateDispatcher = ConcurrentTrackedSet<LiveWrapper>("liveVariablesUpdateDispatcher")

    /**
     * 用户数变更分发
     */
    private val liveUserCountChangeDispatcher = ConcurrentTrackedSet<LiveWrapper>("liveUserCountChangeDispatcher")

    /**
     * 缓存没有被监听处理的命令消息
     */
    private val messageCache = ConcurrentHashMap<String, MutableSet<DataArgument>>()

    /**
     * 所有的消息监听，需要以生命周期进行管理
     */
    fun <T : AbstractMessage> observe(
        owner: LifecycleOwner,
        command: String,
        type: KClass<T>,
        observerListener: UserIdProvider,
        listener: MessageListener
    ) {
        // 只能监听注册过的
        if (!LiveEventMessageProcessor.liveCommands.contains(command)) {
            // Registering for a command the processor does not know is a programming error, so it
            // fails at once instead of silently never firing.
            throw IllegalArgumentException("The command to be listened to must be registered in the LiveEventMessageProcessor first")
        }
        val wrapper = LiveCommandWrapper(command, observerListener, listener, type)
        // Cached messages are replayed only when the dispatcher's observe returns true, and only
        // to this new listener.
        if (liveMessageDispatcher.observe(owner, wrapper)) {
            // 如果有缓存消息，则通知一下
            messageCache[command]?.forEach {
                // The listener's own KClass drives parsing; an argument that cannot be read as
                // that type is logged and skipped, and it stays in the cache.
                val data = try {
                    it.getData(type)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
                // A replayed argument is removed before delivery so that it is handed over once.
                // Because observe is not suspend, this callback runs on the caller's thread, not
                // on the main dispatcher.
                if (data != null && matchesLiveId(wrapper, data)) {
                    messageCache[command]?.remove(it)
                    listener.onMessage(data)
                }
            }
        }
    }

    /**
     * 房间事件监听 (roomJoin, userEnterRoom, userExitRoom)
     */
    fun observeEvent(owner: LifecycleOwner, listener: LiveCommandListener) {
        liveEventDispatcher.observe(owner, listener)
    }

    /**
     * 直播公共消息监听
     */
    fun observePublicMessage(owner: LifecycleOwner, observerListener: UserIdProvider, listener: LiveMessageSendListener) {
        livePublicMessageDispatcher.observe(owner, LiveWrapper(observerListener, listener))
    }

    /**
     * 房间用户变量更新通知
     */
    fun observeVariablesUpdate(owner: LifecycleOwner, observerListener: UserIdProvider, listener: RoomVariableListener) {
        liveVariablesUpdateDispatcher.observe(owner, LiveWrapper(observerListener, listener))
    }

    /**
     * 房间用户数量通知
     */
    fun observeUserCountChange(owner: LifecycleOwner, observerListener: UserIdProvider, listener: ResultCodeListener) {
        liveUserCountChangeDispatcher.observe(owner, LiveWrapper(observerListener, listener))
    }

    /**
     * 分发命令消息，没有监听处理时按需缓存
     */
    suspend fun onMessage(command: String, argument: DataArgument, cache: Boolean) {
        // Every listener registered for this command gets a chance, and each parses the same
        // argument with its own type.
        val wrappers = liveMessageDispatcher.getListeners(command)
        var notified = false
        wrappers.forEach {
            val data = try {
                @Suppress("UNCHECKED_CAST")
                argument.getData(it.type as KClass<AbstractMessage>)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            if (data != null) {
                // The room check and the callback both run on the main dispatcher. notified turns
                // true only when at least one listener's room matched, not merely when parsing
                // worked.
                withContext(CoroutineScopeManager.mainDispatcher) {
                    if (matchesLiveId(it, data)) {
                        it.value.onMessage(data)
                        notified = true
                    }
                }
            }
        }
        // Example: no listener for the command and cache true puts the argument in the set; when
        // two listeners exist but neither matches the liveId, it is cached too.
        if (!notified && cache) {
            getMessageSet(command).add(argument)
        }
    }

    private fun getMessageSet(command: String): MutableSet<DataArgument> {
        // The concurrent set is created lazily per command, so observe can remove entries while
        // onMessage adds them.
        return messageCache.getOrPut(command) {
            // ConcurrentHashMap.newKeySet needs API 24; older devices get the same kind of
            // concurrent set through newSetFromMap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ConcurrentHashMap.newKeySet()
            } else {
                Collections.newSetFromMap(ConcurrentHashMap())
            }
        }
    }

    suspend fun onEvent(command: String, dataArgument: DataArgument) {
        // The user count is reported only when the event carries a room with a roomId, and before
        // the event listeners run.
        dataArgument.room?.let { room ->
            room.roomId?.let { roomId ->
                withContext(CoroutineScopeManager.mainDispatcher) {
                    reportUserCountChange(roomId, room)
                }
            }
        }
        // Event listeners are called even when the argument has no room.
        withContext(CoroutineScopeManager.mainDispatcher) {
            dispatchEvent(command, dataArgument)
        }
    }

    /**
     * 房间事件
     */
    private fun reportUserCountChange(roomId: Long, room: SFSRoom) {
        // Listeners whose provider returns -1 hear every room; the others hear only their own
        // roomId.
        liveUserCountChangeDispatcher.values.forEach {
            if (matches(it.observerListener, roomId)) {
                (it.value as? ResultCodeListener)?.onResultCode(room.userCount)
            }
        }
    }

    /*
     **************************************************
     **************************************************
     ***************** Build-in functions *************
     **************************************************
     **************************************************
    */
    private fun dispatchEvent(command: String, argument: DataArgument) {
        // No room filter applies here: every event listener receives every command and decides for
        // itself.
        liveEventDispatcher.values.forEach { it.onCommand(command, argument) }
    }

    suspend fun onPublicMessage(message: SendLiveMessage) {
        withContext(CoroutineScopeManager.mainDispatcher) {
            handlePublicMessage(message)
        }
    }

    /**
     * 公共消息
     */
    private fun handlePublicMessage(message: SendLiveMessage) {
        // businessId is the room the message belongs to.
        livePublicMessageDispatcher.values.forEach {
            if (matches(it.observerListener, message.businessId)) {
                (it.value as? LiveMessageSendListener)?.onSend(message)
            }
        }
    }

    suspend fun onVariableUpdate(dataArgument: DataArgument) {
        // Nothing is dispatched unless there is a roomId, changedVars is a list, and the room and
        // its variables are present.
        dataArgument.roomId?.let { roomId ->
            val changedVars = (dataArgument.arguments["changedVars"]) as? List<*> ?: return
            val room = dataArgument.room ?: return
            val variables = room.variables?.associateBy { it.name } ?: return
            // Changed names become strings so that they can be looked up in the room's variables,
            // which are keyed by name.
            val keys = changedVars.map { it.toString() }.toSet()
            withContext(CoroutineScopeManager.mainDispatcher) {
                updateVariables(roomId, keys, variables)
            }
        }
    }

    /**
     * 房间变量
     */
    private fun updateVariables(roomId: Long, keys: Set<String>, variables: Map<String, RoomVariable>) {
        liveVariablesUpdateDispatcher.values.forEach { wrapper ->
            if (matches(wrapper.observerListener, roomId)) {
                // A changed name with no matching RoomVariable in the room is skipped without
                // notice.
                keys.forEach { key ->
                    variables[key]?.let { (wrapper.value as? RoomVariableListener)?.onRoomVariableUpdate(it) }
                }
            }
        }
    }

    /**
     * -1 acts as a wildcard: matches(-1, 42) and matches(42, 42) are true, while matches(7, 42)
     * and matches(null, 42) are false.
     */
    private fun matches(mockUserId: Long?, roomId: Long) = (mockUserId == -1L) || mockUserId == roomId

    private fun matches(userIdProvider: UserIdProvider, roomId: Long) = matches(userIdProvider.getUserId3(), roomId)

    /**
     * Only AbstractLiveMessage carries a liveId, so any other message passes. A null provider
     * value never matches, and -1 matches every liveId.
     */
    private fun matchesLiveId(wrapper: LiveCommandWrapper, message: AbstractMessage) = if (message is AbstractLiveMessage) {
        val mockUserId = wrapper.observerListener.getUserId3()
        if (mockUserId != null && mockUserId == -1L) {
            true
        } else {
            mockUserId != null && mockUserId == message.liveId
        }
    } else {
        true
    }

}
