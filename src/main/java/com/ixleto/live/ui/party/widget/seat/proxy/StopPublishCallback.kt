/*
 * Once the result is true, keeps the camera off and mutes the mic, then stops preview and
 * publishing only if a stream id was recorded.
 */
package com.ixleto.live.ui.party.widget.seat.proxy

internal class StopPublishCallback(
    private val proxy: PartyAudioStreamProxy,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (result as Boolean) {
            proxy.engine?.enableCamera(false)
            proxy.engine?.muteMicrophone(true)
            if (proxy.publishingStreamId != null) {
                proxy.engine?.stopPreview()
                proxy.engine?.stopPublishingStream()
            }
        }
    }
}
