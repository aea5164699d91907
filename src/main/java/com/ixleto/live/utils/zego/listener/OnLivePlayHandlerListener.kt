/*
 * Abstract base for play listeners that leaves the quality, state and speaker callbacks empty and
 * makes subclasses supply start and stop. A private flag records whether a first video frame has
 * rendered since the last stop: rendering sets it and stopping clears it. Sound-level updates fall
 * through to the interface's empty default.
 */
package com.ixleto.live.utils.zego.listener

import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import org.json.JSONObject

abstract class OnLivePlayHandlerListener : OnLivePlayListener {

    /**
     * Starts true, so before any stop it reads as if a frame had rendered.
     */
    private var mFirstFrame = true

    abstract fun start()

    abstract fun stop()

    override fun onPlayStart() {

    }

    override fun onPlayerQualityUpdate(streamID: String?, quality: ZegoPlayStreamQuality?) {

    }

    override fun onPlayStop() {
        mFirstFrame = false
    }

    override fun onPlayerRenderVideoFirstFrame() {
        mFirstFrame = true
    }

    override fun onPlayerStateUpdate(
        state: ZegoPlayerState?,
        errorCode: Int,
        extendedData: JSONObject?
    ) {

    }

    override fun onRemoteSoundLevelUpdate(soundLevels: HashMap<String, Float>?) {
        super.onRemoteSoundLevelUpdate(soundLevels)
    }

    override fun onRemoteSpeakerStateUpdate(state: ZegoRemoteDeviceState) {

    }
}
