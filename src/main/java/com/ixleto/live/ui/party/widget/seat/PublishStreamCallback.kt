/*
 * On a true result, unmutes the owner's microphone with the camera kept off, starts preview and
 * publishing of streamId, then records it as the publishing stream; false does nothing.
 */
package com.ixleto.live.ui.party.widget.seat

class PublishStreamCallback(
    private val owner: PartyStreamProxy,
    private val streamId: String
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        if (it) {
            owner.zegoEngine?.muteMicrophone(false)
            owner.zegoEngine?.enableCamera(false)
            owner.zegoEngine?.startPreview()
            owner.zegoEngine?.startPublishingStream(streamId)
            owner.mPublishingStreamId = streamId
        }
    }
}
