/*
 * Ignores its argument and posts a fixed ErrorHandler2 action onto the default EventBus.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.adapter.ErrorHandler2
import org.greenrobot.eventbus.EventBus

object SendPublicMessageBarrageHandler : (Any) -> Unit {
    override fun invoke(p1: Any) {
        ErrorHandler2.postAction(100102, null, 126, EventBus.getDefault())
    }
}
