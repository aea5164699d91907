/*
 * Callback that, on true, turns the camera off, mutes the microphone, then stops publishing and
 * preview.
 */
package com.ixleto.live.ui.live.proxy

internal class LiveEngineProxyStopPublishCallback(private val proxy: LiveEngineProxy) :
    (Boolean) -> Unit {
    override fun invoke(state: Boolean) {
        if (state) {
            proxy.engine.apply {
                enableCamera(false)
                muteMicrophone(true)
                stopPublishingStream()
                stopPreview()
            }
        }
    }
}
