/*
 * Audio room seat grid that drives one audio stream proxy from seat data. startStream adopts a
 * passed PartyAudioStreamProxy, destroys a proxy of any other type, or creates one, then attaches
 * the seat listener and sets muting from the publishing state. updateSeatStatus walks one seat or
 * all, calling updateSeatStream to play or stop each seat's remote audio and to note the seat
 * holding the local user; it then publishes or stops publishing for that seat. RoomFlags and
 * mPartySeatListener are told when the local user's seat or mic state changes.
 */
package com.ixleto.live.ui.party.widget.seat.base

import android.content.Context
import android.util.AttributeSet
import account.UserSession
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.manager.LiveRoomState
import app.live.listener.PartyPkListener
import seat.SeatBean
import com.ixleto.live.ui.party.widget.seat.proxy.BasePartyStreamProxy
import com.ixleto.live.ui.party.widget.seat.proxy.OpenStreamBean
import com.ixleto.live.ui.party.widget.seat.proxy.PartyAudioStreamProxy
import com.ixleto.live.ui.party.widget.seat.proxy.PublishStreamBean
import app.util.RoomFlags

abstract class BaseAudioSeatView(
    context: Context,
    attrs: AttributeSet?
) : BaseSeatView<BaseAudioSeatItemView>(context, attrs) {

    /**
     * hasMeSeat and meSeatId remember the last reported local seat state so onMikeStateChanged
     * fires only on changes.
     */
    private var hasMeSeat = false
    /**
     * Holds the local seat's mic status copied in updateSeatStream, not a seat index.
     */
    private var meSeatId: Int? = null
    protected var streamProxy: BasePartyStreamProxy? = null

    init {
        clipChildren = false
        clipToPadding = false
    }

    override fun setPartyPkListener(l: PartyPkListener) {
    }

    final override fun setMicEnabled(enabled: Boolean) {
        streamProxy?.muteAllPlayAudio(enabled)
    }

    override fun getPartyPkHost(): Boolean = false

    override fun showRoomInfo(info: LiveRoomInfo, streamState: String?) {
    }

    private val seatListener = SeatProgressHandler(this, 0)

    final override fun startStream(
        info: LiveRoomInfo,
        roomId: Long,
        proxy: BasePartyStreamProxy?
    ) {
        proxy?.apply {
            if (this is PartyAudioStreamProxy) {
                // The identity check keeps a re-passed proxy alive; only a different previous
                // proxy is destroyed.
                if (streamProxy !== this) streamProxy?.destroy()
                streamProxy = this
            } else {
                // A proxy of another type is destroyed and not kept.
                destroy()
            }
        }
        // With no usable proxy passed and none held, a fresh audio proxy is created.
        if (streamProxy == null){
            streamProxy = PartyAudioStreamProxy()
        }
        streamProxy?.apply {
            attachListener(seatListener)
        }
        setMicEnabled(LiveRoomState.isPublishing)
        showRoomInfo(info, null)
        super.startStream(info, roomId, proxy)
    }

    fun updateSeatStream(seatView: BaseAudioSeatItemView, data: SeatBean) {

        //playStream
        if (streamProxy != null) {

            when {
                // Playback stops when the seat is empty, has no stream, is locked, or its mic
                // status is anything but 1.
                data.user == null || data.streamId == null || data.siteLock == true || data.micStatus == null || data.micStatus != 1 -> {
                    streamProxy?.stopPlaying(seatView.seatId)
                }

                // The local user's own stream is never played back.
                data.user?.userId == UserSession.userId -> {
                    streamProxy?.stopPlaying(seatView.seatId)
                }

                data.streamId != null -> {
                    val bean =
                        OpenStreamBean(seatView.seatId, data.streamId!!)
                    streamProxy?.startPlaying(bean)
                }
            }
        }

        //check local user
        if (data.user?.userId == UserSession.userId) {
            val i = data.micStatus
            // Notifies on first detection or when the mic status differs from the stored one, e.g.
            // 1 then 0 fires again.
            if (!hasMeSeat || this.meSeatId != i) {
                this.meSeatId = i
                mPartySeatListener?.onMikeStateChanged(data)
            }
            RoomFlags.seatMicStatus = i
            hasMeSeat = true
            mMeSeat = seatView
            RoomFlags.isOnSeat = true
        }
    }

    final override fun updateSeatStatus(seatIndex: Int?, streamState: String?) {
        // While paused nothing updates; onResume clears the flag but does not re-run this.
        if (mIsOnPause) {
            return
        }
        if (seatIndex == null) {
            mViews.forEach {
                updateSeatStream(it, it.data)
            }
        } else {
            mViews.getOrNull(seatIndex)?.let {
                updateSeatStream(it, it.data)
            }
        }
        // With no seat held by the local user, all local-seat state is cleared and publishing stops.
        if (!mViews.any {
                it.data.user?.userId == UserSession.userId
            }) {
            if (hasMeSeat) {
                hasMeSeat = false
                mPartySeatListener?.onMikeStateChanged(null)
            }
            meSeatId = null
            mMeSeat = null
            RoomFlags.isOnSeat = false
            RoomFlags.seatMicStatus = null
            streamProxy?.stopPublishing()
        } else {
            // mMeSeat may come from an earlier call when only one seat was updated; publishing
            // needs mic status 1, no lock and a stream id.
            mMeSeat?.run {
                val data = data

                if (data.micStatus == 1) {
                    if (data.siteLock != true) {
                        data.streamId?.apply {
                            streamProxy?.startPublishing(
                                PublishStreamBean(this)
                            )
                        }
                    }
                } else {
                    streamProxy?.stopPublishing()
                }
            }

        }

    }

    final override fun onDestroy() {
        // Repeated calls are no-ops; while minimized the proxy is left running.
        if (!mIsInit) {
            return
        }
        mIsInit = false
        if (!mMinimize) {
            streamProxy?.destroy()
        }
    }

    override fun getPartyStreamProxy(): BasePartyStreamProxy? {
        return streamProxy
    }

    override fun clearSeats() {
        super.clearSeats()
        // When minimized the proxy is kept; otherwise it is destroyed and cleared so the next
        // startStream creates or adopts a new one.
        if (!mMinimize) {
            streamProxy?.destroy()
            streamProxy = null
        }
    }


    final override fun onResume() {
        mIsOnPause = false
        // Reapplies muting from the current publishing state.
        setMicEnabled(LiveRoomState.isPublishing)
    }
}
