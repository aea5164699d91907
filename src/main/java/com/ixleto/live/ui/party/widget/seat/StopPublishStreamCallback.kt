/*
 * On a true result, turns the camera off and mutes the microphone, and also stops preview and
 * publishing when the owner has a publishing stream id recorded.
 */
package com.ixleto.live.ui.party.widget.seat

class StopPublishStreamCallback(
    private val owner: PartyStreamProxy
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        if (it) {
            // 取消推流 禁止摄像头和麦克风
            owner.zegoEngine?.enableCamera(false)
            owner.zegoEngine?.muteMicrophone(true)
            if (owner.mPublishingStreamId != null) {
                owner.zegoEngine?.stopPreview()
                owner.zegoEngine?.stopPublishingStream()
            }
        }
    }
}
