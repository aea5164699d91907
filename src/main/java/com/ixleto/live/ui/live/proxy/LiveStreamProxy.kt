/*
 * Drives one live room's video: playing a remote stream, publishing the local camera through an
 * owned LiveEngineProxy, switching camera and mirroring, swapping which TextureView shows play or
 * preview, and handling co-host seat changes. playStreamId, playView and previewView hold the
 * current play state, so later swaps and toggles reuse it. pendingPublishStreamId keeps the stream
 * to publish again after leaving a seat. A CoHostEventHandler is registered with LiveEngineManage
 * on construction and removed at the owner's onDestroy.
 */
package com.ixleto.live.ui.live.proxy

import android.view.TextureView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.ui.live.bean.CoHostSeatBean
import com.ixleto.live.utils.zego.LiveActivityIdentifier
import com.ixleto.live.utils.zego.LiveEngineManage
import com.ixleto.live.utils.zego.LivePlayer
import com.ixleto.live.utils.zego.beauty.OnFaceStateChangeListener

import app.live.listener.CallEndListener
import app.live.listener.CallVideoListener

import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoStreamResourceMode
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas

class LiveStreamProxy(
    val identifier: LiveActivityIdentifier,
    owner: BaseVbActivity<*, *>,
    viewModel: BaseViewModel,
    val engine: ZegoExpressEngine,
    val local: TextureView,
    val remote: TextureView,
    val secondRe: TextureView,
    val publishFirstFrameListener: CallVideoListener,
    val playFirstFrameListener: CallEndListener,
    val faceStateListener: OnFaceStateChangeListener?,
    val coHostUi: CoHostVideoUiProxy?
) {
    val lifecycleOwner: LifecycleOwner = owner

    /**
     * Built with the same owner, so its own onDestroy observer stops publishing and preview along
     * with this proxy's cleanup.
     */
    val liveEngineProxy: LiveEngineProxy = LiveEngineProxy(owner, engine, viewModel, faceStateListener)

    /**
     * playView starts as remote and previewView as secondRe; switchPlayView later reassigns both.
     */
    var playView: TextureView? = remote
    var previewView: TextureView = secondRe

    /**
     * 当前播放的流ID
     */
    var playStreamId: String? = null

    /**
     * 当前麦位信息
     */
    var coHostSeat: CoHostSeatBean? = null

    /**
     * 上麦推流的流ID
     */
    var pendingPublishStreamId: String? = null

    /**
     * 是否为前置摄像头（是否开启镜像）
     */
    var isFrontCamera = true

    /**
     * Kept as a field so the very instance added in init can be removed at onDestroy.
     */
    val eventHandler = CoHostEventHandler(this, 1)

    init {
        LiveEngineManage.eventHandlerHelper.addEventHandler(eventHandler)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                LiveEngineManage.eventHandlerHelper.removeEventHandler(eventHandler)
            }
        })
    }

    /**
     * 开始播放
     */
    fun startPlay(streamId: String) {
        // When playView is null the whole method returns and playStreamId is left unchanged.
        LivePlayer.startLive(
            streamId,
            this.playView ?: return,
            face = identifier, playMute = false, listener = null,
            playMode = ZegoStreamResourceMode.ONLY_RTC
        )
        this.playStreamId = streamId
    }

    /**
     * 开始推流
     */
    fun startPublish(streamId: String) {
        // Preview starts first, which installs the process handler and camera settings before the
        // stream is published.
        liveEngineProxy.startPreview(local)
        liveEngineProxy.invokePublish(streamId)
        // startPreview always sets the front-camera mirror mode, so mirroring is reapplied here
        // from isFrontCamera.
        updateMirrorMode()
    }

    fun pausePublish() {
        liveEngineProxy.pausePublish()
    }

    /**
     * 上麦后开始推流，默认前置摄像头，开始预览
     */
    fun startPublishWithFrontCamera(streamId: String) {
        liveEngineProxy.startPreview(local)
        liveEngineProxy.invokePublish(streamId)
        // Resets to the front camera and its flag, so the mirror mode and the next switch follow it.
        isFrontCamera = true
        engine.useFrontCamera(true)
        // Remembered so togglePublish and leaving the seat can publish the same stream again;
        // startPublish does not set it.
        pendingPublishStreamId = streamId
        updateMirrorMode()
    }

    /**
     * 切换前置/后置摄像头，并更新镜像模式
     */
    fun switchCamera() {
        // The flag is flipped before updateMirrorMode reads it, keeping the camera and the mirror
        // mode in step.
        isFrontCamera = !isFrontCamera
        engine.useFrontCamera(isFrontCamera)
        updateMirrorMode()
    }

    fun updateMirrorMode() {
        if (isFrontCamera) {
            engine.setVideoMirrorMode(LiveEngineManage.getVideoMirrorMode())
        } else {
            engine.setVideoMirrorMode(LiveEngineManage.getVideoMirrorMode(false))
        }
    }

    /**
     * 切换播放视图
     */
    fun switchPlayView(view: TextureView?) {
        // Without a playing stream there is nothing to swap.
        val curPlayId = playStreamId ?: return
        // Trace with view == null: if previewView is not remote, the preview moves to remote and
        // play to local; if previewView is remote, the preview goes to local and play stays on
        // remote. So two calls swap the views and then swap them back.
        val previewV = local
        var playV = remote
        // 传入视图时，只处理当前的预览视图
        val canvas = if (view != null) {
            // With a view, nothing happens unless it is the current preview view. The current
            // layout is then bound again: preview stays on that view and play goes to the other of
            // local and remote.
            if (previewView != view) return
            if (view != previewV) {
                val cut = playV
                playV = previewV
                cut
            } else {
                previewV
            }
        } else {
            //直接切换
            if (previewView != playV) {
                val cut = playV
                playV = previewV
                cut
            } else {
                previewV
            }
        }
        // 设置播放视图
        this.playView = playV
        // 注意先切换
        LivePlayer.startLive(
            curPlayId,
            playV,
            face = identifier, playMute = false, listener = null,
            playMode = ZegoStreamResourceMode.ONLY_RTC
        )
        // 设置预览视图
        ZegoCanvas(canvas).apply {
            viewMode = ZegoViewMode.ASPECT_FILL
            engine.run {
                startPreview(this@apply)
            }
        }
        // Saved so the next call can tell which view holds the preview.
        this.previewView = canvas
    }

    /**
     * 关闭或开启推送
     */
    fun togglePublish(checked: Boolean, data: TextureView?) {
        // checked means publishing goes off, and stopPublish also removes the process handler.
        // Unchecking publishes again only if a seat stream id was recorded, and then data must be
        // non-null.
        if (checked) {
            liveEngineProxy.stopPublish()
        } else {
            pendingPublishStreamId?.let {
                liveEngineProxy.startPreview(data!!)
                liveEngineProxy.invokePublish(it)
            }
        }
    }

    /**
     * 关闭或开启拉流
     */
    fun togglePlay(checked: Boolean, data: TextureView) {
        // Stopping keeps playStreamId, so unchecking restarts the same stream on data; playView is
        // not changed either way.
        if (checked) {
            if (playStreamId != null) {
                LivePlayer.stopLive(playStreamId!!)
            }
        } else {
            if (playStreamId != null) {
                LivePlayer.startLive(
                    playStreamId!!,
                    data,
                    face = identifier, playMute = false, listener = null,
                    playMode = ZegoStreamResourceMode.ONLY_RTC
                )
            }
        }
    }

    /**
     * 恢复拉流和预览
     */
    fun restartPlayAndPreview(preview: TextureView, data: TextureView) {
        // Unlike startPlay, this updates neither playView nor playStreamId.
        playStreamId?.let { LivePlayer.startLive(it, data, face = identifier, playMute = false, listener = null, playMode = ZegoStreamResourceMode.ONLY_RTC) }
        liveEngineProxy.startPreview(preview)
    }

    /**
     * 处理当前麦位变化
     */
    fun updateCoHostSeat(seat: CoHostSeatBean?) {
        // Repeated null calls are ignored; a non-null seat is always handled, even when it is the
        // same as the current one.
        if (coHostSeat == null && seat == null) {
            return
        }
        // 下麦
        if (seat == null) {
            // Leaving the seat: LivePlayer's last data is cleared and, if
            // startPublishWithFrontCamera recorded a stream, the local camera previews on local
            // and publishes it again.
            LivePlayer.clearLastData()
            pendingPublishStreamId?.let {
                liveEngineProxy.startPreview(local)
                liveEngineProxy.invokePublish(it)
                updateMirrorMode()
            }
        } else {
            if (coHostSeat != null) {
                LivePlayer.clearLastData()
            }
            // The seat's stream plays on local and is muted when the seat's audio is closed; a
            // seat without siteStreamId plays nothing.
            seat.siteStreamId?.let {
                LivePlayer.startLive(
                    it,
                    local,
                    face = identifier,
                    playMute = !seat.isAudioOpen, listener = null,
                    playMode = ZegoStreamResourceMode.ONLY_RTC
                )
            }

            if (coHostUi != null) {
                // The sound effect PAG reloads only when it changed; an unchanged empty value shows
                // the default animation.
                if (coHostUi.lastSoundEffect != seat.userBasicVo?.soundEffect) {
                    val soundEffect = seat.userBasicVo?.soundEffect
                    coHostUi.lastSoundEffect = soundEffect
                    // The query part is dropped, e.g. a.pag?v=2 becomes a.pag; a null or empty
                    // result leaves the PAG as it is.
                    val url = soundEffect?.substringBefore("?")
                    if (!url.isNullOrEmpty()) {
                        coHostUi.updatePag(url)
                    }
                } else if (coHostUi.lastSoundEffect.isNullOrEmpty()) {
                    coHostUi.lastSoundEffect = null
                    coHostUi.showPag(coHostUi.defaultPagPath)
                }
                // A seat with no userBasicVo shows the default animation, after any sound-effect
                // step above.
                seat.userBasicVo?.let {
                } ?: run {
                    coHostUi?.let { it.showPag(it.defaultPagPath) }
                }
            }
        }
        // Stored only after the work above, so the earlier checks compare against the previous
        // seat; the seat UI then gets the new seat, including null.
        coHostSeat = seat
        coHostUi?.updateSeat(false, seat)
    }
}
