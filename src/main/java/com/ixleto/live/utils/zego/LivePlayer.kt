/*
 * Keeps one shared playback session: the current stream id, the screen and view that own it, and
 * the health signals the engine reports for it. startLive must run on the main thread. A different
 * id tears down the previous session first, while the same id replays the cached error, speaker
 * and first-frame state to the new listener before playing again. The engine event handler is
 * registered when the object is first used. It updates state only for events whose stream id
 * matches the current one; sound-level and quality callbacks reach the listener for any stream.
 * The stopLive overloads act only when the given screen, view or id matches the current owner.
 */
package com.ixleto.live.utils.zego

import android.os.Looper
import android.view.TextureView
import com.ixleto.live.common.util.logInfo
import com.ixleto.live.utils.zego.listener.OnLivePlayListener
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState
import im.zego.zegoexpress.constants.ZegoStreamResourceMode
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import im.zego.zegoexpress.entity.ZegoPlayerConfig
import java.lang.ref.WeakReference
import java.util.HashMap
import org.json.JSONObject

object LivePlayer {

    private const val TAG = "LivePlayer"

    /**
     * Id of the stream being played, or null when idle; every filtered engine callback is compared
     * against it.
     */
    private var lastStreamId: String? = null
    /**
     * Screen that started the current stream; stopLive(face) acts only on a match, and it resets
     * to NO_FCE on stop.
     */
    private var lastFace: LiveActivityIdentifier = LiveActivityIdentifier.NO_FCE
    private var onLivePlayListener: OnLivePlayListener? = null
    /**
     * Weak reference, so this object alone does not keep the render view reachable; stopLive(view)
     * compares against it.
     */
    private var viewKey: WeakReference<TextureView>? = null

    /**
     * Set once the current stream has shown video, either by the first-frame callback or by a
     * quality report with a nonzero render rate; cleared on error, on a non-OPEN speaker state and
     * on stop.
     */
    private var oneRenderVideoFirstFrame = false
    /**
     * Last error code reported for the current stream; 0 means no error.
     */
    private var playerErrorCode = 0
    /**
     * Last remote speaker state for the current stream, null until one is reported.
     */
    private var zegoRemoteDeviceState: ZegoRemoteDeviceState? = null


    /**
     * Forgets the id, listener and view without stopping the engine stream or resetting the health
     * flags. A later startLive with the same id then counts as a new stream: its stopLive() call
     * finds no id and sends no stop to the engine.
     */
    fun clearLastData() {
        lastStreamId = null
        onLivePlayListener = null
        viewKey = null
    }

    /**
     * True only when the id is current, no error is recorded, video has rendered and the remote
     * speaker is OPEN.
     */
    fun isStreamIdPlay(streamId: String): Boolean {
        return streamId == lastStreamId && playerErrorCode == 0 && oneRenderVideoFirstFrame && zegoRemoteDeviceState != null && zegoRemoteDeviceState == ZegoRemoteDeviceState.OPEN
    }

    fun playingStreamId(streamId: String?): Boolean {
        return streamId == lastStreamId
    }

    fun startLive(
        streamId: String,
        view: TextureView,
        face: LiveActivityIdentifier,
        playMute: Boolean,
        listener: OnLivePlayListener?,
        playMode: ZegoStreamResourceMode = ZegoStreamResourceMode.ONLY_L3
    ) {
        logInfo(TAG, "startLive  streamID：$streamId    face:$face isMute$playMute")
        // Every session change happens on the main thread; other threads get an exception before
        // any state is touched.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("The stream must be played on the main thread.")
        }
        // isPlay decides whether onPlayStart fires after play is requested. A new id stops the old
        // session. The same id on a healthy stream calls onPlayStart at once and suppresses the
        // later call, so it fires exactly once. The same id on an unhealthy stream fires it after
        // play.
        var isPlay = true
        if (streamId != lastStreamId) {
            stopLive()
            isPlay = true
        } else if (!(playerErrorCode != 0 || !oneRenderVideoFirstFrame || zegoRemoteDeviceState != ZegoRemoteDeviceState.OPEN)) {
            listener?.onPlayStart()
            isPlay = false
        }
        // Replays cached state to the new listener. After a switch to a new id, stopLive has reset
        // all three values, so nothing is replayed.
        if (playerErrorCode != 0 && null != listener) {
            listener.onPlayerStateUpdate(null, playerErrorCode, null)
        }
        val remoteDeviceState = zegoRemoteDeviceState
        if (remoteDeviceState != null && null != listener) {
            listener.onRemoteSpeakerStateUpdate(remoteDeviceState)
        }
        if (oneRenderVideoFirstFrame && null != listener) {
            listener.onPlayerRenderVideoFirstFrame()
        }

        // The owner and id are recorded before play is requested, so engine callbacks for this id
        // match and go to this listener.
        this.onLivePlayListener = listener
        lastFace = face
        viewKey = WeakReference(view)
        lastStreamId = streamId
        val firstCanvas = ZegoCanvas(view)
        firstCanvas.viewMode = ZegoViewMode.ASPECT_FILL
        LiveEngineManage.getEngine()?.mutePlayStreamAudio(streamId, playMute)
        val config = ZegoPlayerConfig()
        config.resourceMode = playMode
        // The engine is called even when the id is unchanged, with the new view's canvas and the
        // given resource mode.
        LiveEngineManage.getEngine()?.startPlayingStream(streamId, firstCanvas, config)
        if (isPlay) {
            onLivePlayListener?.onPlayStart()
        }
    }

    /**
     * Stops only if this screen started the current stream, so another screen's playback is left
     * running.
     */
    fun stopLive(face: LiveActivityIdentifier) {
        if (lastFace == face) {
            logInfo(TAG, "stopLive  lastStreamId：$lastStreamId    face:$face ")
            stopLive()
        }
    }

    /**
     * Compared by reference; once the weakly held view is collected, get() is null and no view
     * matches.
     */
    fun stopLive(view: TextureView) {
        if (viewKey?.get() == view) {
            logInfo(TAG, "stopLive  lastStreamId：$lastStreamId    view:$view ")
            stopLive()
        }
    }

    fun stopLive(streamId: String) {
        if (streamId == lastStreamId) {
            logInfo(TAG, "stopLive  lastStreamId：$lastStreamId    streamId:$streamId ")
            stopLive()
        }
    }

    /**
     * Notifies the listener and stops the engine stream only when an id is current. It then resets
     * all session state so the next startLive starts clean.
     */
    private fun stopLive() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("The stream must be played on the main thread.")
        }
        logInfo(TAG, "stopLive  lastStreamId：$lastStreamId  ------kill-----")
        lastStreamId?.let {
            onLivePlayListener?.onPlayStop()
            LiveEngineManage.getEngine()?.stopPlayingStream(it)
        }
        onLivePlayListener = null
        lastFace = LiveActivityIdentifier.NO_FCE
        zegoRemoteDeviceState = null
        lastStreamId = null
        oneRenderVideoFirstFrame = false
        playerErrorCode = 0
        viewKey = null
    }


    private val eventHandler: IZegoEventHandler = object : IZegoEventHandler() {

        override fun onPlayerRenderVideoFirstFrame(streamID: String?) {
            logInfo(TAG, "onPlayerRenderVideoFirstFrame  streamID：$streamID ")
            // Events for other or stale streams are ignored.
            if (streamID != null && streamID == lastStreamId) {
                oneRenderVideoFirstFrame = true
                onLivePlayListener?.onPlayerRenderVideoFirstFrame()
            }
        }

        override fun onPlayerStateUpdate(
            streamID: String?,
            state: ZegoPlayerState?,
            errorCode: Int,
            extendedData: JSONObject?
        ) {
            super.onPlayerStateUpdate(streamID, state, errorCode, extendedData)
            logInfo(TAG, "onPlayerStateUpdate  streamID：$streamID  $state   $errorCode ")
            if (streamID != null && streamID == lastStreamId) {
                // An error clears the rendered flag, so isStreamIdPlay is false and startLive
                // treats the stream as unhealthy until video renders again.
                if (errorCode != 0) {
                    oneRenderVideoFirstFrame = false
                }
                playerErrorCode = errorCode
                onLivePlayListener?.onPlayerStateUpdate(state, errorCode, extendedData)
            }
        }

        override fun onRemoteSpeakerStateUpdate(
            streamID: String?,
            state: ZegoRemoteDeviceState?
        ) {
            logInfo(TAG, "onRemoteSpeakerStateUpdate  streamID：$streamID    $state")
            if (streamID != null && streamID == lastStreamId && state != null) {
                // A speaker that is not OPEN also marks the stream as not rendered.
                if (state != ZegoRemoteDeviceState.OPEN) {
                    oneRenderVideoFirstFrame = false
                }
                zegoRemoteDeviceState = state
                onLivePlayListener?.onRemoteSpeakerStateUpdate(state)
            }
        }

        // Forwarded without filtering by stream.
        override fun onRemoteSoundLevelUpdate(soundLevels: HashMap<String, Float>?) {
            onLivePlayListener?.onRemoteSoundLevelUpdate(soundLevels)
        }

        override fun onPlayerQualityUpdate(streamID: String?, quality: ZegoPlayStreamQuality?) {
            logInfo(
                TAG,
                "onPlayerQualityUpdate  streamID：$streamID    ${quality?.videoDecodeFPS}  ${quality?.audioDecodeFPS}"
            )
            if (streamID != null && streamID == lastStreamId && quality != null) {
                // A nonzero render rate counts as the first frame when the flag is unset, for
                // example after an error cleared it. The flag stops the listener from being told
                // twice.
                if (!oneRenderVideoFirstFrame && quality.videoRenderFPS != 0.0) {
                    oneRenderVideoFirstFrame = true
                    onLivePlayListener?.onPlayerRenderVideoFirstFrame()
                }
            }
            // Forwarded for any stream id, matched or not.
            onLivePlayListener?.onPlayerQualityUpdate(streamID, quality)
        }

    }

    /**
     * Runs on first access to the object, so engine events are handled only after that point.
     */
    init {
        LiveEngineManage.eventHandlerHelper.addEventHandler(eventHandler)
        lastFace = LiveActivityIdentifier.NO_FCE
    }
}
