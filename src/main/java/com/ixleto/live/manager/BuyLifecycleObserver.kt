/*
 * Observes a lifecycle owner and, on ON_DESTROY only, calls remove with null on the shared
 * buyCallbacks; every other event is ignored.
 */
package com.ixleto.live.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class BuyLifecycleObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            buyCallbacks.remove(null)
        }
    }
}
