/*
 * Once the result is true, unmutes the mic, keeps the camera off, starts preview and publishing,
 * then records the stream id.
 */
package com.ixleto.live.ui.party.widget.seat.proxy

internal class PublishStreamCallback(
    private val proxy: PartyAudioStreamProxy,
    private val streamId: String,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (result as Boolean) {
            proxy.engine?.muteMicrophone(false)
            proxy.engine?.enableCamera(false)
            proxy.engine?.startPreview()
            proxy.engine?.startPublishingStream(streamId)
            // Recorded last, so StopPublishCallback sees an id only after publishing began.
            proxy.publishingStreamId = streamId
        }
    }
}
