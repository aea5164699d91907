/*
 * Routes call messages to listeners registered under a type key, and public live messages to a
 * tracked listener set. For each listener, dispatchCallMessage converts the raw argument to that
 * listener's type and filters it by call id. It delivers matches on the main dispatcher, and can
 * keep unclaimed arguments in messageSets.
 */
package com.ixleto.live.im.manager

import androidx.lifecycle.LifecycleOwner
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.im.sfs.bean.live.AbstractCallMessage
import com.ixleto.live.im.sfs.core.bean.DataArgument
import com.ixleto.live.utils.ConcurrentTrackedSet
import com.ixleto.live.utils.MapLifecycleListenerDispatcher
import kotlinx.coroutines.withContext
import kotlin.reflect.KClass
import java.util.concurrent.ConcurrentHashMap

object ImCallMessageHub {
    val dispatchTypes = setOf(1, 2, 3, 4, 5, 17, 40)

    @JvmField
    val callDispatcher: MapLifecycleListenerDispatcher<CallCommandWrapper> =
        MapLifecycleListenerDispatcher("callMessageDispatcher")

    val publicCallDispatcher: ConcurrentTrackedSet<LiveWrapper> =
        ConcurrentTrackedSet("callPublicMessageDispatcher")

    @JvmField
    val messageSets = ConcurrentHashMap<String, MutableSet<DataArgument>>()

    fun matchesCallId(
        wrapper: CallCommandWrapper,
        message: com.ixleto.live.im.sfs.bean.live.AbstractCallMessage,
    ): Boolean {
        // An id of -1 matches every call; otherwise the ids must be equal, so 42 accepts callId 42
        // and rejects 43.
        val wrapperCallId = wrapper.observerListener.getUserId3()
        return wrapperCallId == -1L || wrapperCallId == message.callId
    }

    fun withLifecycleOwner(
        owner: LifecycleOwner,
        userIdProvider: UserIdProvider,
        block: CallCommandObserver.() -> Unit
    ) {
        // Each call creates a new CallCommandObserver and runs block with it as the receiver.
        block(CallCommandObserver(owner, userIdProvider))
    }

    suspend fun dispatchPublicMessage(message: com.ixleto.live.im.sfs.bean.live.SendLiveMessage) {
        withContext(CoroutineScopeManager.mainDispatcher) {
            // Listeners whose value is not a MessageListener are skipped, and a throwing listener
            // is logged while the rest still get the message.
            publicCallDispatcher.values.forEach { wrapper ->
                try {
                    (wrapper.value as? MessageListener)?.onMessage(message)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    suspend fun dispatchCallMessage(type: String, argument: DataArgument, backup: Boolean) {
        val wrappers = callDispatcher.getListeners(type)
        var handled = false
        wrappers.forEach { wrapper ->
            val data = try {
                // A failed conversion is logged and yields null, so this listener is skipped.
                @Suppress("UNCHECKED_CAST")
                argument.getData(wrapper.type as KClass<AbstractCallMessage>)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            if (data != null) {
                withContext(CoroutineScopeManager.mainDispatcher) {
                    if (matchesCallId(wrapper, data)) {
                        // One matching listener is enough to stop the argument from being backed
                        // up, even if the other listeners rejected it.
                        handled = true
                        wrapper.value.onMessage(data)
                    }
                }
            }
        }
        // Messages no observer took are kept per key when backup is requested
        if (!handled && backup) {
            getMessageSet(type).add(argument)
        }
    }

    /**
     * Creates an empty set on the first use of a key and reuses it afterwards.
     */
    private fun getMessageSet(key: String): MutableSet<DataArgument> =
        messageSets.getOrPut(key) { mutableSetOf() }
}
