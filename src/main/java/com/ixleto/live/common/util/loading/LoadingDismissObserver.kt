/*
 * On the owner's ON_DESTROY event, clears AudioPlayer.playing, calls stop(0L) on whatever proxyRef
 * still holds, then nulls proxyRef. All other lifecycle events are ignored.
 */
package com.ixleto.live.common.util.loading

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LoadingDismissObserver:LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY){
            AudioPlayer.playing = false
            AudioPlayer.proxyRef?.get()?.stop(0L)
            AudioPlayer.proxyRef = null
        }
    }
}
