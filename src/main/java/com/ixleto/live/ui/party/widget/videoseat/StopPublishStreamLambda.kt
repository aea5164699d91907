/*
 * Acts as a callback that, on a true result, turns off the camera and mutes the mic.
 */
package com.ixleto.live.ui.party.widget.videoseat

import com.ixleto.live.ui.party.widget.seat.proxy.PartyVideoStreamProxy

internal class StopPublishStreamLambda(
    private val proxy: PartyVideoStreamProxy,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (result as Boolean) {
            proxy.engine?.enableCamera(false)
            proxy.engine?.muteMicrophone(true)
            // Preview and publishing are stopped only after a publish has recorded a stream id.
            if (proxy.publishStreamId != null) {
                proxy.engine?.stopPreview()
                proxy.engine?.stopPublishingStream()
            }
        }
    }
}
