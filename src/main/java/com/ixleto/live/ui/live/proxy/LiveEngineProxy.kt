/*
 * Wraps a ZegoExpressEngine for one activity's local camera. startPreview sets up the canvas,
 * custom video processing, camera, microphone, 540p video and mirroring. invokePublish then starts
 * a stream through PublishingStreamProxy and remembers its id. pausePublish and stopPublish stop
 * that stream only when PublishingStreamProxy's check passes, and both clear the id; stopPublish
 * also removes the process handler. When the owner's lifecycle reaches onDestroy, publishing and
 * then the preview are stopped.
 */
package com.ixleto.live.ui.live.proxy

import android.view.TextureView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.utils.zego.LiveEngineManage
import com.ixleto.live.utils.zego.PublishingStreamProxy
import com.ixleto.live.utils.zego.beauty.FaceManager
import com.ixleto.live.utils.zego.beauty.FaceUnity
import com.ixleto.live.utils.zego.beauty.OnFaceStateChangeListener

import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoVideoConfig

class LiveEngineProxy(
    owner: BaseVbActivity<*, *>,
    val engine: ZegoExpressEngine,
    val viewModel: BaseViewModel,
    val faceStateListener: OnFaceStateChangeListener?
) {
    val lifecycleOwner: LifecycleOwner = owner
    /**
     * Created during construction and tied to the owner through observe, so it exists before any
     * preview starts.
     */
    val faceUnity: FaceUnity =
        FaceManager.createFaceUnity().also { faceUnity -> faceUnity.observe(owner) }

    var lastStatus: Int? = null
    var lastEventTime: Long? = null
    /**
     * Set only after PublishingStreamProxy approves a start; pausePublish and stopPublish reset it
     * to null, so a later check receives null.
     */
    var publishStreamId: String? = null

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // stopPublish runs before the preview ends, so the custom process handler is
                // detached first.
                stopPublish()
                engine.stopPreview()
            }
        })
    }

    /**
     * 开启预览
     */
    fun startPreview(preview: TextureView) {
        ZegoCanvas(preview).apply {
            viewMode = ZegoViewMode.ASPECT_FILL
            // Every setting is applied to the engine before startPreview; the mirror mode comes
            // last, from LiveEngineManage's current front-camera choice.
            engine.run {
                //设置自定义视频前处理回调
                setCustomVideoProcessHandler(TextureProcessHandler(this@LiveEngineProxy, 1))
                //启动视频采集
                enableCamera(true)
                //开启麦克风
                muteMicrophone(false)
                // Remote audio is unmuted here too, so played streams become audible whenever
                // preview starts.
                muteAllPlayStreamAudio(false)
                setVideoConfig(ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_540P))
                startPreview(this@apply)
                setVideoMirrorMode(LiveEngineManage.getVideoMirrorMode())
            }
        }
    }

    /**
     * 开始推流，成功后记录推流ID
     */
    fun invokePublish(streamId: String) {
        // hashCode identifies this proxy instance to PublishingStreamProxy. The engine call and
        // the stored id happen only when the callback passes true, so a refused start leaves
        // publishStreamId unchanged.
        PublishingStreamProxy.start(hashCode(), streamId) {
            if (it) {
                engine.startPublishingStream(streamId)
                publishStreamId = streamId
            }
        }
    }

    /**
     * 暂停推流
     */
    fun pausePublish() {
        PublishingStreamProxy.checkState(hashCode(), publishStreamId) {
            if (it) {
                engine.stopPublishingStream()
            }
        }
        // Cleared whatever the check decided, so a second pause passes null to checkState.
        publishStreamId = null
    }

    /**
     * 停止推流并移除视频前处理
     */
    fun stopPublish() {
        // Unlike pausePublish, this also detaches the processor set by startPreview; a later
        // startPreview installs a new one.
        engine.setCustomVideoProcessHandler(null)
        PublishingStreamProxy.checkState(hashCode(), publishStreamId) {
            if (it) {
                engine.stopPublishingStream()
            }
        }
        publishStreamId = null
    }
}
