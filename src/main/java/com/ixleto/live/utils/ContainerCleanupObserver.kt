/*
 * Lifecycle observer that empties the proxy's container of all child views once the observed owner
 * reaches ON_DESTROY.
 */
package com.ixleto.live.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ContainerCleanupObserver(private val proxy: TaskPrizeAnimationProxy) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Other events are ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            proxy.container.removeAllViews()
        }
    }
}
