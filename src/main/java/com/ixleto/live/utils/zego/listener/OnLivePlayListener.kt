/*
 * Callback contract for a Zego stream player covering start, stop, stream quality, the first
 * rendered video frame, player state with error code, remote sound levels and remote speaker
 * state. Only the quality and sound-level callbacks have default bodies.
 */
package com.ixleto.live.utils.zego.listener

import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import org.json.JSONObject

interface OnLivePlayListener {

    fun onPlayStart()

    fun onPlayStop()

    fun onPlayerQualityUpdate(streamID: String?, quality: ZegoPlayStreamQuality?) {

    }

    //视频第一帧回调
    fun onPlayerRenderVideoFirstFrame()

    fun onPlayerStateUpdate(state: ZegoPlayerState?, errorCode: Int, extendedData: JSONObject?)

    /**
     * 谁在说话
     */
    fun onRemoteSoundLevelUpdate(soundLevels: HashMap<String, Float>?) {

    }


    //音频 开关
    fun onRemoteSpeakerStateUpdate(state: ZegoRemoteDeviceState)
}
