/*
 * When the lifecycle owner reaches ON_DESTROY, this observer releases the proxy's Unity player and
 * detaches the engine's custom video process handler.
 */
package com.ixleto.live.ui.party.widget.videoseat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ixleto.live.ui.party.widget.seat.proxy.PartyVideoStreamProxy

class PartyVideoStreamLifecycleObserver(
    private val proxy: PartyVideoStreamProxy,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Every other lifecycle event is ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            proxy.unityPlayer.onReleaseUnity()
            proxy.engine?.setCustomVideoProcessHandler(null)
        }
    }
}
