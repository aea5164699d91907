/*
 * Manages one party room's audio and video streams on the shared engine: it plays remote streams
 * per seat, publishes the local stream with optional camera preview, and passes sound levels to an
 * event handler. attachListener must run first, because it fetches the engine that every other
 * call uses through a null-safe reference; calls made before it or after destroy do nothing on the
 * engine. Playing streams are tracked per seat in playingStreams. The publish fields record what
 * was last applied, so repeat calls only change what differs. Publishing goes through
 * PublishingStreamProxy, keyed by this object's hash code, and destroy stops publishing and every
 * played stream.
 */
package com.ixleto.live.ui.party.widget.seat.proxy

import android.view.TextureView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ixleto.live.ui.live.proxy.TextureProcessHandler
import com.ixleto.live.ui.party.widget.seat.base.SeatProgressHandler
import com.ixleto.live.utils.zego.LiveEngineManage
import com.ixleto.live.utils.zego.PublishingStreamProxy
import com.ixleto.live.utils.zego.beauty.FaceManager
import com.ixleto.live.utils.zego.beauty.FaceUnity
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoVideoConfig
import listener.SeatCallback
import java.util.concurrent.ConcurrentHashMap

class PartyVideoStreamProxy : BasePartyStreamProxy, LifecycleEventObserver {

    /**
     * Beauty processor instance; unbindLifecycle stops it observing the bound lifecycle owner.
     */
    val faceUnity: FaceUnity = FaceManager.createFaceUnity()

    /**
     * true 前置摄像头
     * false 后置摄像头
     */
    var frontCamera = true

    @JvmField
    var listener: SeatCallback? = null

    var engine: ZegoExpressEngine? = null

    var lifecycleOwner: LifecycleOwner? = null

    /**
     * Last applied publish state; stopPublishing sets all five back to null, and null means
     * nothing has been applied yet.
     */
    var publishStreamId: String? = null
    var micOn: Boolean? = null
    var cameraOn: Boolean? = null
    var previewView: TextureView? = null
    var previewEnabled: Boolean? = null
    private var seatId: Long? = null

    /**
     * Registered with the engine's event helper in attachListener and removed in both
     * detachListener and destroy.
     */
    private val eventHandler = SoundLevelEventHandler(this, 0)
    /**
     * Streams being played, keyed by seat id, each holding the stream id and whether it was
     * started with a view; a seat maps to at most one stream.
     */
    @JvmField
    val playingStreams = ConcurrentHashMap<Int, PlayingStreamBean>()

    /**
     * The engine is fetched here, so this must run before playing or publishing; the sound level
     * monitor is started with a 500 ms interval.
     */
    override fun attachListener(l: SeatProgressHandler) {
        this.engine = LiveEngineManage.getEngine()
        listener = l
        LiveEngineManage.eventHandlerHelper.addEventHandler(eventHandler)
        engine?.startSoundLevelMonitor(500)
    }

    /**
     * Detaches the beauty processor and this observer from the owner, then drops the owner; with
     * no owner set it only resets the field.
     */
    fun unbindLifecycle() {
        lifecycleOwner?.let {
            faceUnity.unObserve(it)
            it.lifecycle.removeObserver(this)
        }
        lifecycleOwner = null
    }

    override fun detachListener() {
        listener = null
        LiveEngineManage.eventHandlerHelper.removeEventHandler(eventHandler)
        engine?.stopSoundLevelMonitor()
    }

    /**
     * Stops every played stream before clearing the map, then drops the engine, so later engine
     * calls do nothing until attachListener runs again.
     */
    override fun destroy() {
        engine?.stopSoundLevelMonitor()
        LiveEngineManage.eventHandlerHelper.removeEventHandler(eventHandler)
        stopPublishing()
        for (playingStream in playingStreams.values) {
            engine?.stopPlayingStream(playingStream.streamId)
        }
        playingStreams.clear()
        engine = null
    }

    /**
     * 切换摄像头镜像
     */
    fun updateVideoMirror() {
        // The front camera uses the default mirror mode from LiveEngineManage, and the rear camera
        // asks for the mode with false.
        if (frontCamera) {
            engine?.setVideoMirrorMode(LiveEngineManage.getVideoMirrorMode())
        } else {
            engine?.setVideoMirrorMode(
                LiveEngineManage.getVideoMirrorMode(
                    false
                )
            )
        }
    }

    /**
     * 拉流
     * @param info 流信息
     */
    override fun startPlaying(info: PlayStreamInfo) {
        // Only a VideoOpenStreamBean can carry a view; any other info plays audio only.
        val video = info is VideoOpenStreamBean
        val v = if (video) {
            (info as VideoOpenStreamBean).publishView
        } else {
            null
        }
        val seatId = info.getSeatId()
        val streamId = info.getStreamId()
        var item = playingStreams[seatId]
        if (item == null) {
            if (v == null) {
                engine?.startPlayingStream(streamId)
            } else {
                val zegoCanvas = ZegoCanvas(v).apply {
                    viewMode = ZegoViewMode.ASPECT_FILL
                }
                engine?.startPlayingStream(
                    streamId,
                    zegoCanvas
                )
            }
            // Records whether a view was given, which later decides whether a repeat request is
            // skipped.
            item = PlayingStreamBean(streamId, v != null)
            playingStreams[seatId] = item
        } else {
            val itemIsVideo = item.isVideo
            val itemIsSame = item.streamId == streamId
            // A seat that is already playing is restarted unless it holds a video entry with the
            // same stream id; for example, seat 3 playing stream a with a view is left untouched
            // when a is requested again, but an audio-only entry for a is stopped and started
            // again.
            if (!itemIsVideo || !itemIsSame) {
                stopPlaying(seatId)
                if (v == null) {
                    engine?.startPlayingStream(streamId)
                } else {
                    val zegoCanvas = ZegoCanvas(v).apply {
                        viewMode = ZegoViewMode.ASPECT_FILL
                    }
                    engine?.startPlayingStream(
                        streamId,
                        zegoCanvas
                    )
                }
                item = PlayingStreamBean(streamId, v != null)
                playingStreams[seatId] = item
            }
        }
    }

    /**
     * Removes the seat entry even when nothing was playing there, so calling it for an idle seat
     * only clears the map key.
     */
    override fun stopPlaying(seatId: Int) {
        val playingStreamBean = playingStreams[seatId]
        if (playingStreamBean != null) {
            engine?.stopPlayingStream(playingStreamBean.streamId)
        }
        playingStreams.remove(seatId)
    }

    override fun muteAllPlayAudio(mute: Boolean) {
        engine?.muteAllPlayStreamAudio(mute)
    }

    /**
     * A plain PublishStreamInfo publishes audio with the mic on and no camera or view.
     */
    override fun startPublishing(info: PublishStreamInfo) {
        if (info is VideoPublishStreamBean) {
            val streamId = info.getStreamId()
            val mic = info.audio
            val video = info.video
            val publishView = info.publishView
            startPublish(streamId, mic, video, publishView)
        } else {
            val streamId = info.getStreamId()
            startPublish(streamId, true, false, null)
        }
    }

    /**
     * 推流
     * @param streamId 流ID
     */
    fun startPublish(streamId: String, mic: Boolean, video: Boolean, view: TextureView?) {
        // A new stream id tears down the current publish first; the same id only applies changed
        // mic, camera and preview settings.
        if (publishStreamId != streamId) {
            stopPublishing()
            // Engine setup runs only when PublishingStreamProxy reports start as true, and the
            // state fields are recorded only then, so a refused start leaves them null as
            // stopPublishing left them.
            PublishingStreamProxy.start(hashCode(), streamId) { start ->
                if (start) {
                    engine?.muteMicrophone(!mic)
                    engine?.enableCamera(video)

                    engine?.setCustomVideoProcessHandler(
                        TextureProcessHandler(
                            this, 2
                        )
                    )

                    if (view == null) {
                        engine?.startPreview()
                    } else {
                        val zegoCanvas = ZegoCanvas(view).apply {
                            viewMode = ZegoViewMode.ASPECT_FILL
                        }
                        engine?.startPreview(zegoCanvas)
                    }
                    engine?.startPublishingStream(streamId)
                    // With a view, the video config is set to the 180p preset, the default mirror
                    // mode is applied and the camera facing follows frontCamera.
                    if (view != null) {
                        engine?.setVideoConfig(ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_180P))
                        engine?.setVideoMirrorMode(LiveEngineManage.getVideoMirrorMode())
                        engine?.useFrontCamera(frontCamera)
                    }
                    publishStreamId = streamId
                    micOn = mic
                    cameraOn = video
                    previewView = view
                }
            }
        } else {
            // Each setting is compared with its recorded value, so an engine call is made only for
            // a setting that differs.
            if (!publishStreamId.isNullOrEmpty()) {
                if (micOn != mic) {
                    engine?.muteMicrophone(!mic)
                    micOn = mic
                }
                if (cameraOn != video) {
                    engine?.enableCamera(video)
                    cameraOn = video
                }
                if (previewView != view) {
                    if (view == null) {
                        engine?.startPreview()
                    } else {
                        val zegoCanvas = ZegoCanvas(view).apply {
                            viewMode = ZegoViewMode.ASPECT_FILL
                        }
                        engine?.startPreview(zegoCanvas)
                    }
                    previewView = view
                }
            }
        }
        // Set on every call, whether or not the start callback ran.
        previewEnabled = video
    }

    override fun stopPublishing() {
        // Engine calls run only when the proxy reports stop as true for this object's key and
        // current stream id; preview and publishing are stopped only if a stream id is recorded
        // when the callback runs.
        PublishingStreamProxy.checkState(hashCode(), publishStreamId) { stop ->
            if (stop) {
                engine?.enableCamera(false)
                engine?.muteMicrophone(true)
                if (publishStreamId != null) {
                    engine?.stopPreview()
                    engine?.stopPublishingStream()
                }
            }
        }
        // Cleared whatever the callback reported, so the next startPublish takes the new-stream
        // path for any stream id.
        publishStreamId = null
        micOn = null
        cameraOn = null
        previewView = null
        previewEnabled = null
    }

    /**
     * On ON_DESTROY, the custom video process handler set in startPublish is removed; other events
     * are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                //停止处理视频流
                engine?.setCustomVideoProcessHandler(null)
            }

            else -> {}
        }
    }
}
