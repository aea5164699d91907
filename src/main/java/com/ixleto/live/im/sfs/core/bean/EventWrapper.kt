/*
 * Holds one pending waiter for a named event, with its deferred and an optional filter.
 */
package com.ixleto.live.im.sfs.core.bean

import com.ixleto.live.im.sfs.core.Keyed
import kotlinx.coroutines.CompletableDeferred

class EventWrapper(
    val type: Int,
    val event: String,
    val deferred: CompletableDeferred<Any?>,
    val condition: Keyed? = null
)
