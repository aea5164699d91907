/*
 * Receives a lifecycle holder and registers a "liveClose" message observer with ImLiveManager. The
 * observer is bound to the holder's owner and observer listener and decodes messages as
 * SendLiveCloseMessage. It is handled by a LiveMessageListener created with the fragment and 0.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.im.manager.ImLiveManager
import com.ixleto.live.im.manager.LifecycleListenerHolder
import com.ixleto.live.im.sfs.bean.live.SendLiveCloseMessage
import kotlin.jvm.internal.Lambda

internal class InitObserver14(
    private val fragment: LiveVideoFragment,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val holder = p1 as LifecycleListenerHolder
        ImLiveManager.observe(
            holder.owner,
            "liveClose",
            SendLiveCloseMessage::class,
            holder.observerListener,
            LiveMessageListener(fragment, 0)
        )
    }
}
