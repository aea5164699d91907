package com.ixleto.live.im.sfs.core

import com.ixleto.live.im.sfs.core.bean.EventWrapper
import kotlinx.coroutines.CompletableDeferred

/**
 * Registers a listener handler under the given key and suspends until it completes.
 *
 * @param type Connector type (0 chat, 1 live, 2 pusher) the event must come from.
 * @param event Event name under which the waiter is registered.
 * @param condition Optional filter on the event, see [Keyed].
 */
internal suspend fun eventListen(
    type: Int,
    event: String,
    condition: Keyed?
): Any? {
    val deferred = CompletableDeferred<Any?>()
    val eventWrapper = EventWrapper(type, event, deferred, condition)
    // Listeners for the same event share one list, created on first use.
    val list = SmartFoxQueueManager.eventListeners.getOrPut(event) { EventListenListFactory(event) }
    list.add(eventWrapper)
    // Registered after adding, so the wrapper leaves the list whether the deferred completes,
    // fails or is cancelled.
    deferred.invokeOnCompletion(EventListenCompletion(list, eventWrapper))
    return deferred.await()
}
