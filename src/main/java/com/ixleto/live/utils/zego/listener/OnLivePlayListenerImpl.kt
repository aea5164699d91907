/*
 * Adapter that implements every OnLivePlayListener callback as a no-op, so subclasses override
 * only the events they need. It declares no abstract members but is itself abstract, so it is used
 * only through a subclass or an anonymous object.
 */
package com.ixleto.live.utils.zego.listener

import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import org.json.JSONObject

abstract class OnLivePlayListenerImpl : OnLivePlayListener {
    override fun onPlayStart() {

    }

    override fun onPlayStop() {

    }

    override fun onPlayerRenderVideoFirstFrame() {

    }

    override fun onPlayerStateUpdate(
        state: ZegoPlayerState?,
        errorCode: Int,
        extendedData: JSONObject?
    ) {

    }

    override fun onPlayerQualityUpdate(streamID: String?, quality: ZegoPlayStreamQuality?) {

    }

    /**
     * Calls the interface default, which is also empty.
     */
    override fun onRemoteSoundLevelUpdate(soundLevels: HashMap<String, Float>?) {
        super.onRemoteSoundLevelUpdate(soundLevels)
    }

    override fun onRemoteSpeakerStateUpdate(state: ZegoRemoteDeviceState) {

    }
}
