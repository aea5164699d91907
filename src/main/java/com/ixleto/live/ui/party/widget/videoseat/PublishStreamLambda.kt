/*
 * Acts as a callback that, on a true result, sets up the proxy's engine to preview and publish a
 * stream, then records that state on the proxy.
 */
package com.ixleto.live.ui.party.widget.videoseat

import android.view.TextureView
import com.ixleto.live.ui.live.proxy.TextureProcessHandler
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoVideoConfig
import com.ixleto.live.ui.party.widget.seat.proxy.PartyVideoStreamProxy

internal class PublishStreamLambda(
    private val proxy: PartyVideoStreamProxy,
    private val micEnable: Boolean,
    private val cameraEnable: Boolean,
    private val preView: TextureView,
    private val streamId: String,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // The cast throws if the result is null or not a Boolean, and a false result changes
        // nothing.
        if (result as Boolean) {
            // The mute flag is the inverse of micEnable, so micEnable true unmutes the microphone.
            proxy.engine?.muteMicrophone(!micEnable)
            proxy.engine?.enableCamera(cameraEnable)
            // Each engine call uses a safe call, so it is skipped when engine is null.
            proxy.engine?.setCustomVideoProcessHandler(TextureProcessHandler(proxy, 2))
            // ASPECT_FILL fills the TextureView with the preview.
            proxy.engine?.startPreview(ZegoCanvas(preView).apply {
                this.viewMode = ZegoViewMode.ASPECT_FILL
            })
            proxy.engine?.startPublishingStream(streamId)
            proxy.engine?.setVideoConfig(ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_180P))
            proxy.engine?.setVideoMirrorMode(ZegoVideoMirrorMode.ONLY_PREVIEW_MIRROR)
            proxy.engine?.useFrontCamera(proxy.frontCamera)

            // These fields are written only on a true result, after the engine calls.
            // StopPublishStreamLambda later reads publishStreamId to decide whether to stop.
            proxy.publishStreamId = streamId
            proxy.micOn = micEnable
            proxy.cameraOn = cameraEnable
            proxy.previewView = preView
        }
    }
}
