/*
 * Tears down a LiveStreamProxy's streaming when the observed lifecycle reaches ON_DESTROY. It
 * unregisters the proxy's engine event handler, stops publishing and stops playback, and clears
 * the stream id fields it shares with the proxy. It ignores every other event.
 */
package com.ixleto.live.ui.live.proxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ixleto.live.utils.zego.LiveEngineManage
import com.ixleto.live.utils.zego.LivePlayer

/**
 * LiveStreamProxy 的生命周期观察者，销毁时移除事件回调并停止推流和拉流。
 */
class LiveStreamLifecycleObserver(private val proxy: LiveStreamProxy) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                LiveEngineManage.eventHandlerHelper.removeEventHandler(proxy.eventHandler)
                proxy.liveEngineProxy.stopPublish()
                // The pending publish id is reset together with stopPublish, so the proxy keeps no
                // queued id after destroy.
                proxy.pendingPublishStreamId = null
                // Playback is stopped only when a play stream id is set and playView is non-null,
                // but playStreamId is cleared in every case.
                if (proxy.playStreamId != null) {
                    proxy.playView?.let { LivePlayer.stopLive(it) }
                }
                proxy.playStreamId = null
            }
            else -> {}
        }
    }
}
