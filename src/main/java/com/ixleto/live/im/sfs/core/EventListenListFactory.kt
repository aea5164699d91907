/*
 * Creates a new, empty CopyOnWriteArrayList of event waiters on each call and ignores the event
 * name passed in.
 */
package com.ixleto.live.im.sfs.core

import com.ixleto.live.im.sfs.core.bean.EventWrapper
import java.util.concurrent.CopyOnWriteArrayList

internal object EventListenListFactory : (String) -> CopyOnWriteArrayList<EventWrapper> {
    override fun invoke(p1: String): CopyOnWriteArrayList<EventWrapper> {
        return CopyOnWriteArrayList()
    }
}
