/*
 * Completion handler that drops an event waiter from its shared listener list when its deferred
 * completes, whatever the outcome.
 */
package com.ixleto.live.im.sfs.core

import com.ixleto.live.im.sfs.core.bean.EventWrapper

internal class EventListenCompletion(
    private val list: MutableList<EventWrapper>,
    private val wrapper: EventWrapper
) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        list.remove(wrapper)
    }
}
