/*
 * Lifecycle observer that removes the custom video process handler from the proxy's engine once
 * its owner is destroyed.
 */
package com.ixleto.live.ui.live.proxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LiveEngineProxyDestroyObserver(private val proxy: LiveEngineProxy) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event === Lifecycle.Event.ON_DESTROY) {
            proxy.engine.setCustomVideoProcessHandler(null)
        }
    }
}
