package com.ixleto.live.im.sfs.core

import com.ixleto.live.im.sfs.core.bean.EventWrapper
import kotlinx.coroutines.CompletableDeferred
import util.FrameUtils

/**
 * Registers a listener handler under the given key and suspends until it completes.
 *
 * @param type Message type associated with the registered handler.
 * @param roomId Key under which the handler is registered.
 * @param block Handler invoked for matching events.
 */
internal suspend fun eventListen(
    type: Int,
    roomId: String,
    block: ListenEventHandler
): Any? {
    val deferred = CompletableDeferred<Any?>()
    val eventWrapper = EventWrapper(type, roomId, deferred, block)
    // Listeners for the same roomId share one list, created on first use.
    val list = FrameUtils.getOrPutObject(SmartFoxQueueManager.eventListeners, roomId, EventListenListFactory)
    list.add(eventWrapper)
    // Registered after adding, so the wrapper leaves the list whether the deferred completes,
    // fails or is cancelled.
    deferred.invokeOnCompletion(EventListenCompletion(list, eventWrapper))
    return deferred.await()
}
