package com.ixleto.live.ui.party.widget.videoseat.base

import account.AccountSession
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import app.util.RoomFlags
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.ui.party.widget.seat.base.BaseSeatView
import com.ixleto.live.ui.party.widget.seat.base.SeatProgressHandler
import com.ixleto.live.ui.party.widget.seat.proxy.BasePartyStreamProxy
import com.ixleto.live.ui.party.widget.seat.proxy.PartyVideoStreamProxy
import com.ixleto.live.ui.party.widget.seat.proxy.VideoOpenStreamBean
import com.ixleto.live.ui.party.widget.seat.proxy.VideoPublishStreamBean
import seat.SeatBean
import kotlin.coroutines.BuildConfig
import app.live.listener.PartyPkListener

abstract class BaseVideoSeatView constructor(
    context: Context, attrs: AttributeSet?
) : BaseSeatView<BaseVideoSeatItemView>(context, attrs) {

    private var streamProxy: BasePartyStreamProxy? = null
    private val streamCallback = SeatProgressHandler(this, 1)
    private var meSeatActive = false

    private var meSeatStateA: Int? = null
    private var meSeatStateB: Int? = null

    private fun getVideoProxy(): PartyVideoStreamProxy? {
        return streamProxy as? PartyVideoStreamProxy
    }

    final override fun setMicEnabled(enabled: Boolean) {
        streamProxy?.muteAllPlayAudio(enabled)
    }

    override fun showRoomInfo(seatBean: LiveRoomInfo, backgroundUrl: String?) {}

    final override fun startStream(
        seatBean: LiveRoomInfo, viewerCount: Long, streamProxy: BasePartyStreamProxy?
    ) {
        // Only a PartyVideoStreamProxy is adopted; the previous one is destroyed before it is
        // replaced. Any other proxy type is destroyed at once and not kept, so this view never
        // holds a non-video proxy.
        streamProxy?.let {
            when (it) {
                is PartyVideoStreamProxy -> {
                    if (this.streamProxy !== it) this.streamProxy?.destroy()
                    this.streamProxy = it
                }

                else -> {
                    it.destroy()
                }
            }
        }

        // Falls back to a new video proxy when none was passed in and none was held before.
        if (this.streamProxy == null) {
            this.streamProxy = PartyVideoStreamProxy()
        }

        // The listener is attached on every start, so an adopted proxy also reports progress
        // through this view.
        this.streamProxy?.attachListener(streamCallback)
        setMicEnabled(LiveRoomState.isPublishing)
        showRoomInfo(seatBean, null)
        super.startStream(seatBean, viewerCount, streamProxy)
    }

    final override fun updateSeatStatus(seatIndex: Int?, status: String?) {
        // While paused, seat updates are ignored; onResume clears the flag.
        if (mIsOnPause) return

        if (seatIndex == null) {
            mViews.forEach { updateSeatStream(it.data, it) }
        } else {
            mViews.getOrNull(seatIndex)?.let { updateSeatStream(it.data, it) }
        }

        // With no occupied seat, or a local seat that another user now holds, all local-seat
        // tracking is reset and publishing stops. The callback gets null only if the local user
        // was active before.
        val hasOccupiedSeat = mViews.any { it.data.user != null }
        val staleMeSeat = mMeSeat?.data?.let { it.user?.userId != AccountSession.getUserId() } == true

        if (!hasOccupiedSeat || staleMeSeat) {
            if (meSeatActive) {
                meSeatActive = false
                mPartySeatListener?.onMikeStateChanged(null)
            }
            meSeatStateA = null
            meSeatStateB = null
            mMeSeat = null
            RoomFlags.isOnSeat = false
            RoomFlags.seatMicStatus = null
            streamProxy?.stopPublishing()
        } else {
            // Occupied seats but no local seat: nothing is published or stopped here.
            val currentMeSeat = mMeSeat ?: return
            val bean = currentMeSeat.data
            // Publishing follows the same mic/video status == 1 rule as playback, and needs a stream
            // id to start.
            if (bean.micStatus == 1 || bean.videoStatus == 1) {
                bean.streamId?.let { streamId ->
                    streamProxy?.startPublishing(
                        VideoPublishStreamBean(
                            streamId,
                            bean.micStatus == 1,
                            bean.videoStatus == 1,
                            currentMeSeat.getTextureView()
                        )
                    )
                }
            } else {
                streamProxy?.stopPublishing()
            }
        }
    }

    /**
     * @param seat3View 已经显示的 View
     */
    fun updateSeatStream(bean: SeatBean, seat3View: BaseVideoSeatItemView) {
        val user = bean.user
        val streamId = bean.streamId

        // A seat is played only if it has a user and a stream id, is not locked, and has mic or
        // video status equal to 1. Otherwise any playback on that seat id is stopped.
        if (user != null && streamId != null && bean.siteLock != true && (bean.micStatus == 1 || bean.videoStatus == 1)) {
            // The local user's own seat is never played back; its stream is published instead.
            if (user.userId == AccountSession.getUserId()) {
                streamProxy?.stopPlaying(seat3View.seatId)
            } else {
                streamProxy?.startPlaying(
                    VideoOpenStreamBean(seat3View.seatId, streamId, seat3View.getTextureView())
                )
            }
        } else {
            streamProxy?.stopPlaying(seat3View.seatId)
        }

        user?.let { u ->
            if (u.userId == AccountSession.getUserId()) {
                val stateA = bean.micStatus
                val stateB = bean.videoStatus
                // The mike-state callback fires only when the local user first appears on a seat
                // or when their mic or video status changes, not on every refresh.
                if (!meSeatActive || meSeatStateA != stateA || meSeatStateB != stateB) {
                    meSeatStateA = stateA
                    meSeatStateB = stateB
                    mPartySeatListener?.onMikeStateChanged(bean)
                }
                RoomFlags.seatMicStatus = stateA
                meSeatActive = true
                mMeSeat = seat3View
                RoomFlags.isOnSeat = true
            }
        }
    }

    /*************************外部接口******************************/

    fun isVideoEnabled(): Boolean {
        return getVideoProxy()?.previewEnabled == true
    }

    fun observeStreamLifecycle(owner: LifecycleOwner) {
        val proxy = getVideoProxy()
        if (proxy != null) {
            proxy.unbindLifecycle()
            proxy.faceUnity.observe(owner)
            owner.lifecycle.addObserver(proxy)
            proxy.lifecycleOwner = owner
        } else if (BuildConfig.DEBUG) {
            throw IllegalStateException("PartyVideoSeatView observe error: PartyVideoStreamProxy is null")
        }
    }

    /**
     * 反转前后置摄像头
     */
    fun switchCamera() {
        val proxy = getVideoProxy() ?: return
        // The camera is switched only while publishing with the camera state and a preview view set.
        if (proxy.publishStreamId == null || proxy.cameraOn == null || proxy.previewView == null) return
        proxy.frontCamera = !proxy.frontCamera
        proxy.engine?.useFrontCamera(proxy.frontCamera)
        proxy.updateVideoMirror()
    }

    override fun setPartyPkListener(l: PartyPkListener) {}
    override fun getPartyPkHost(): Boolean { return false }

    fun restartStreams(recreateEngine: Boolean) {
        getVideoProxy()?.updateVideoMirror()
    }

    /**
     * 获取Proxy
     */
    override fun getPartyStreamProxy(): BasePartyStreamProxy? {
        return streamProxy
    }

    override fun clearSeats() {
        super.clearSeats()
        // When minimized, the proxy outlives the cleared seats so streams can keep running.
        if (!mMinimize) {
            streamProxy?.destroy()
            streamProxy = null
        }
    }

    final override fun broadcastMessage(message: SendLiveMessage) {
        val ext = message.ext as MessageUserExtBean
        mViews.find { it.data.user?.userId == ext.user.userId }?.onRollDice(message)
    }

    /**
     * Runs its teardown once per initialization: the flag is cleared first, so a repeated call
     * returns at once. When minimized, the proxy is kept alive and unbound from its lifecycle, and
     * every stream still in the playing list is played again as audio only (isVideo set to false).
     * Otherwise the proxy is destroyed.
     */
    final override fun onDestroy() {
        if (!mIsInit) return
        mIsInit = false

        if (mMinimize) {
            getVideoProxy()?.let {
                it.unbindLifecycle()
                val iterator = it.playingStreams.values.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    it.engine?.startPlayingStream(item.streamId)
                    item.isVideo = false
                }
            }
        } else {
            streamProxy?.destroy()
        }
    }

    final override fun onResume() {
        mIsOnPause = false
        val state = LiveRoomState.state
        setMicEnabled(LiveRoomState.isPublishing)
    }
}
