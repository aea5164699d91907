/*
 * Callback that stops publishing on true and leaves preview, camera and microphone untouched.
 */
package com.ixleto.live.ui.live.proxy

internal class LiveEngineProxyPausePublishCallback(private val proxy: LiveEngineProxy) :
    (Boolean) -> Unit {
    override fun invoke(state: Boolean) {
        if (state) {
            proxy.engine.stopPublishingStream()
        }
    }
}
