/*
 * Hosts one seat-layout view, chosen by room theme, and forwards the seat interface to it.
 * startStream builds the inner view and swaps it in as the only child. It then replays any PK and
 * seat listeners received earlier, binds the new view, starts its stream and hooks it to the
 * lifecycle owner if one is set. Every other call goes through the nullable videoSeatView, so
 * before the first startStream getters return empty lists, false, 0 or null and commands do
 * nothing.
 */
package com.ixleto.live.ui.party.widget.videoseat

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import seat.SeatBean
import com.ixleto.live.common.util.ViewUtils2
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.resp.back_resp.UserRoomThemeResp
import com.ixleto.live.ui.party.widget.seat.base.BaseSeatItemView
import com.ixleto.live.ui.party.widget.seat.base.PartySeatCallback
import com.ixleto.live.ui.party.widget.seat.proxy.BasePartyStreamProxy
import com.ixleto.live.ui.party.widget.videoseat.base.BaseVideoSeatView
import app.live.listener.PartyPkListener
import app.live.listener.PartySeatListener

class PartyVideoSeatView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet), PartySeatCallback {
    /**
     * Current inner layout, replaced on each startStream and null until the first one.
     */
    var videoSeatView: BaseVideoSeatView? = null
    /**
     * Cached so that a listener set before startStream, or before a later startStream rebuilds the
     * inner view, is attached to each new inner view.
     */
    private var partyPkListener: PartyPkListener? = null
    private var partySeatListener: PartySeatListener? = null
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Theme of the last started room; -1 means startStream has not run yet.
     */
    var mTheme: Int = -1

    override fun startStream(roomInfo: LiveRoomInfo, lockedIndex: Long, proxy: BasePartyStreamProxy?) {
        val context = context
        // A null theme becomes 0, which falls to the default VideoSeatView. For example, theme
        // 3012 selects TeamPkExpertVideoSeatView and 3006 selects TeamPkVideoSeatView.
        mTheme = roomInfo.theme?:0
        //根据房间主题选择麦位布局
        val videoSeatView: BaseVideoSeatView = when(mTheme){

            3006 -> TeamPkVideoSeatView(context,null)
            3012 -> TeamPkExpertVideoSeatView(context,null)

            else-> VideoSeatView(context,null)
        }
        
        val lp = layoutParams
        // The top margin is reset to 0 only when a nonzero one is already set; a non-margin
        // LayoutParams counts as 0.
        if (((lp as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) != 0){
            ViewUtils2.setMargins(this, marginTop = 0)
        }
        // Full width, with the height taken from the chosen layout's content.
        videoSeatView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // Drops the previous layout so exactly one inner view is shown.
        removeAllViews()
        addView(videoSeatView)
        partySeatListener?.let {
            videoSeatView.setPartySeatListener(it)

        }
        partyPkListener?.let {
            videoSeatView.setPartyPkListener(it)
        }
        // Listeners are attached before binding and starting the stream, so the new view's
        // callbacks reach them from the start.
        videoSeatView.bindSeatListeners()
        videoSeatView.startStream(roomInfo,lockedIndex ,proxy)
        // Skipped when lifecycleOwner is unset, so it must be assigned before startStream for the
        // stream lifecycle to be observed.
        lifecycleOwner?.let {
            videoSeatView.observeStreamLifecycle(it)
        }

        // Assigned last, so delegating calls made while startStream runs still reach the previous
        // inner view, or nothing if there was none.
        this.videoSeatView = videoSeatView
    }


    override fun getSeatData(): List<SeatBean>{
        return videoSeatView?.getSeatData() ?: emptyList()
    }
    
    /**
     * Applies the room theme to each paired view that is a BaseSeatItemView and skips other views;
     * with no inner layout the list is empty and nothing changes.
     */
    override fun setTheme(vipRoom: UserRoomThemeResp?) {
        seatViewPoint.forEach {
            (it.second as? BaseSeatItemView)?.let { baseSeatItemView ->
                baseSeatItemView.applyTheme(vipRoom)
            }
        }
    }
    
    override fun getPartyPkHost(): Boolean {
        return videoSeatView?.getPartyPkHost()?:false
    }
    
    /**
     * Forwards to the current inner view and caches the listener for layouts that startStream
     * builds later; setPartySeatListener works the same way.
     */
    override fun setPartyPkListener(partyPkListener: PartyPkListener) {
        videoSeatView?.setPartyPkListener(partyPkListener)
        this.partyPkListener = partyPkListener
    }
    
    override fun setPartySeatListener(listener: PartySeatListener) {
        videoSeatView?.setPartySeatListener(listener)
        this.partySeatListener = listener
    }
    
 

    override fun getSeatViewPoint(): List<Pair<String, View>>  {
        return videoSeatView?.getSeatViewPoint()?: emptyList()
    }

    override fun sendMessage(seat: SendLiveMessage) {
        videoSeatView?.sendMessage(seat)
    }
    
    override fun getNoHavaSeat(): SeatBean? {
        return videoSeatView?.getNoHavaSeat()
    }
    
    override fun getMeSeatBean(): SeatBean? {
        return videoSeatView?.getMeSeatBean()
    }
    
    override fun getPartyStreamProxy(): BasePartyStreamProxy? {
        return videoSeatView?.getPartyStreamProxy()
    }
    
    override fun setMinimize(minimize: Boolean) {
        videoSeatView?.setMinimize(minimize)
    }
    
    override fun updateSeatStatus(index: Int?, status: String?) {
        videoSeatView?.updateSeatStatus(index, status)
    }

    override fun showRoomInfo(roomInfo: LiveRoomInfo, status: String?) {
        videoSeatView?.showRoomInfo(roomInfo, status)
    }

    fun getSeatCount(): Int {
        return videoSeatView?.seatCount?:0
    }

    override fun onDestroy() {
        videoSeatView?.onDestroy()

    }

    override fun onResume() {
        videoSeatView?.onResume()
    }
    
    override fun enterSeat(seatId: Int, fromUserId: String, fromSeat: LiveRoomInfo) {
        videoSeatView?.enterSeat(seatId, fromUserId, fromSeat)
    }

    override fun clearSeats() {
        videoSeatView?.clearSeats()
    }

    override fun setMicEnabled(enabled: Boolean) {
        videoSeatView?.setMicEnabled(enabled)
    }
    
    override fun updateSeats(currentVersion: Long, seatData: List<Long>) {
        videoSeatView?.updateSeats(currentVersion, seatData)
    }
    
    override fun postMessage(seat: SendLiveMessage) {
        videoSeatView?.postMessage(seat)
    }
    
    override fun broadcastMessage(seat: SendLiveMessage) {
        videoSeatView?.broadcastMessage(seat)
    }

    override fun updateSeatUser(position: Int, uid: Long) {
        videoSeatView?.updateSeatUser(position, uid)
    }
    
    override fun getSeatByUserId(uid: Long): SeatBean? {
        return videoSeatView?.getSeatByUserId(uid)
    }

}
