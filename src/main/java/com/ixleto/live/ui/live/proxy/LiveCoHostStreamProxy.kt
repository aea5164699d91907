/*
 * Drives the streaming engine for a co-host session: it publishes the local stream and plays the
 * remote co-hosts' streams. start must run first, because every engine call is skipped while
 * engine is null. publishStream either restarts publishing for a new stream id or pushes only the
 * settings that changed, and the publish fields record what was applied. Remote streams are
 * tracked per user id, so repeated updates restart playback only when the stream or the view
 * changes.
 */
package com.ixleto.live.ui.live.proxy

import android.view.TextureView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.ixleto.live.ui.live.widget.LinearLayoutListener
import com.ixleto.live.utils.zego.LiveEngineManage
import com.ixleto.live.utils.zego.PublishingStreamProxy
import com.ixleto.live.utils.zego.beauty.FaceManager
import com.ixleto.live.utils.zego.beauty.FaceUnity

import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoVideoConfig

import java.util.concurrent.ConcurrentHashMap

class LiveCoHostStreamProxy : LifecycleEventObserver {
    val eventHandler: CoHostEventHandler = CoHostEventHandler(this, 0)
    var engine: ZegoExpressEngine? = null
    /**
     * Playback state per remote user id. The stored view hash code lets updatePlayingStream tell
     * whether the render target changed.
     */
    val playingStreams = ConcurrentHashMap<Long, CoHostPlayingStream>()
    @JvmField var coHostSlotTarget: LinearLayoutListener? = null
    /**
     * The four publish fields are set together once publishing starts and are cleared together by
     * stopPublishStream.
     */
    var publishStreamId: String? = null
    var publishMicEnabled: Boolean? = null
    var publishCameraEnabled: Boolean? = null
    var previewView: TextureView? = null
    var userId: Long? = null
    val faceUnity: FaceUnity = FaceManager.createFaceUnity()
    var frontCamera = true
    var lifecycleOwner: LifecycleOwner? = null

    fun start(listener: LinearLayoutListener) {
        engine = LiveEngineManage.getEngine()
        coHostSlotTarget = listener
        LiveEngineManage.eventHandlerHelper.addEventHandler(eventHandler)
        engine?.startSoundLevelMonitor(500)
    }

    /**
     * Undoes start: the engine stops reporting to this proxy and the slot target is dropped.
     */
    fun release() {
        LiveEngineManage.eventHandlerHelper.removeEventHandler(eventHandler)
        coHostSlotTarget = null
    }

    /**
     * Detaches any previous owner from both faceUnity and this proxy before attaching the new one,
     * so only one owner is observed at a time.
     */
    fun bindLifecycle(lifecycle: LifecycleOwner) {
        lifecycleOwner?.let {
            faceUnity.unObserve(it)
            it.lifecycle.removeObserver(this)
            lifecycleOwner = null
        }
        faceUnity.observe(lifecycle)
        lifecycle.lifecycle.addObserver(this)
        lifecycleOwner = lifecycle
    }

    fun publishStream(
        streamId: String,
        micEnabled: Boolean,
        cameraEnabled: Boolean,
        view: TextureView?,
        config: ZegoVideoConfigPreset?
    ) {
        // A different id, including the first publish when publishStreamId is null, tears down the
        // current publish and starts over. The same id only updates settings in place.
        if (streamId != publishStreamId) {
            stopPublishStream()
            // The setup below runs only when the publishing proxy reports true. Otherwise no field
            // is recorded and publishStreamId stays null.
            PublishingStreamProxy.start(this.hashCode(), streamId) {
                if (it) {
                    engine?.muteMicrophone(!micEnabled)
                    engine?.enableCamera(cameraEnabled)
                    engine?.setCustomVideoProcessHandler(TextureProcessHandler(this, 0))
                    startPreview(view)

                    engine?.startPublishingStream(streamId)
                    // Video config, camera facing and mirror mode are applied only when there is a
                    // view. A null config falls back to the 180P preset.
                    if (view != null) {
                        engine?.setVideoConfig(ZegoVideoConfig(config ?: ZegoVideoConfigPreset.PRESET_180P))
                        engine?.useFrontCamera(frontCamera)
                        applyMirrorMode()
                    }

                    publishStreamId = streamId
                    publishMicEnabled = micEnabled
                    publishCameraEnabled = cameraEnabled
                    previewView = view
                }
            }
        } else {
            if (publishStreamId.isNullOrEmpty()) {
                return
            }
            // Only settings that differ from the recorded ones reach the engine, so repeating a
            // call with the same arguments does nothing.
            if (publishMicEnabled != micEnabled) {
                engine?.muteMicrophone(!micEnabled)
                publishMicEnabled = micEnabled
            }
            if (publishCameraEnabled != cameraEnabled) {
                engine?.enableCamera(cameraEnabled)
                publishCameraEnabled = cameraEnabled
            }
            // Views are compared by reference. A new view restarts preview on that view, and null
            // starts preview without a canvas.
            if (previewView != view) {
                if (view != null) {
                    engine?.startPreview(ZegoCanvas(view).apply {
                        viewMode = ZegoViewMode.ASPECT_FILL
                    })
                } else {
                    engine?.startPreview()
                }
                previewView = view
            }
        }
    }

    fun stopPublishStream() {
        PublishingStreamProxy.checkState(this.hashCode(), publishStreamId) {
            if (it) {
                engine?.enableCamera(false)
                engine?.muteMicrophone(true)
                if (publishStreamId != null) {
                    engine?.stopPreview()
                    engine?.stopPublishingStream()
                }
            }
        }
        // The fields are cleared whatever the callback reported, so the next publishStream always
        // takes the new-stream branch.
        publishStreamId = null
        publishMicEnabled = null
        publishCameraEnabled = null
        previewView = null
    }

    /**
     * Example: user 7 plays s1 with no view, stored as hash -1. An update with a view of hash 123
     * keeps s1, stores 123 and restarts playback on that view. A later update with the same view
     * changes nothing. An update with s2 stops s1 and starts s2.
     */
    fun updatePlayingStream(stream: StreamInfo) {
        val view = (stream as? CoHostVideoOpenStream)?.publishView
        val userId = stream.userId
        val streamId = stream.streamId
        // -1 marks entries with no view, which covers any stream that is not a
        // CoHostVideoOpenStream.
        val hashCode = view?.hashCode() ?: -1
        val playingStream = playingStreams[userId]
        if (playingStream == null) {
            startStream(streamId, view)
            playingStreams[userId] = CoHostPlayingStream(hashCode, streamId, view != null)
        } else {
            if (streamId != playingStream.streamId) {
                stopPlaying(userId)
                startStream(streamId, view)
                playingStreams[userId] = CoHostPlayingStream(hashCode, streamId, view != null)
            } else {
                // A stored -1 always matches, so an entry without a view calls startStream again
                // on every update.
                if (playingStream.publishViewHashCode == -1 || playingStream.publishViewHashCode != hashCode) {
                    playingStream.publishViewHashCode = hashCode
                    startStream(streamId, view)
                }
            }
        }
    }

    fun stopPlaying(userId: Long) {
        val playingInfo = playingStreams[userId]
        if (playingInfo != null) {
            engine?.stopPlayingStream(playingInfo.streamId)
        }
        playingStreams.remove(userId)
    }

    fun stopAllPlayingStreams() {
        playingStreams.values.forEach { playingInfo ->
            engine?.stopPlayingStream(playingInfo.streamId)
        }
        playingStreams.clear()
    }

    /**
     * Stops the local publish and every played stream.
     */
    fun stopAll() {
        stopPublishStream()
        stopAllPlayingStreams()
    }

    fun applyMirrorMode() {
        // Front and back cameras take different mirror modes from LiveEngineManage.
        if (frontCamera) {
            engine?.setVideoMirrorMode(LiveEngineManage.getVideoMirrorMode())
        } else {
            engine?.setVideoMirrorMode(LiveEngineManage.getVideoMirrorMode(false))
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event === Lifecycle.Event.ON_DESTROY) {
            // Removes the handler installed in publishStream, so the engine no longer calls into a
            // handler that holds this proxy.
            engine?.setCustomVideoProcessHandler(null)
        }
    }

    fun startStream(streamId: String, view: TextureView?) {
        // Unmutes the stream's audio on every start. Without a view, playback starts with no
        // canvas.
        engine?.mutePlayStreamAudio(streamId, false)
        if (view == null) {
            engine?.startPlayingStream(streamId)
        } else {
            engine?.startPlayingStream(streamId, ZegoCanvas(view).apply {
                viewMode = ZegoViewMode.ASPECT_FILL
            })
        }
    }

    fun startPreview(previewView: TextureView?) {
        this.previewView = previewView
        if (previewView != null) {
            engine?.startPreview(ZegoCanvas(previewView).apply {
                viewMode = ZegoViewMode.ASPECT_FILL
            })
        } else {
            engine?.startPreview()
        }
    }
}
