/*
 * Base layout for a party room's row of seats. A subclass supplies the seat item views once
 * through createSeatViews, and every other method finds a seat either by its list index or by the
 * user id in its SeatBean. Incoming room messages for emoji, dice and finger guess are routed to
 * child views of the matching seat. startStream fills all seats and sets mIsInit, while
 * clearSeats, onDestroy and detaching from the window reset it.
 */
package com.ixleto.live.ui.party.widget.seat.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.ixleto.live.adapter.live.MultiClickListener
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean
import com.ixleto.live.im.sfs.bean.live.payload.PartyEmojiPayloadBean
import com.ixleto.live.resp.back_resp.UserRoomThemeResp
import com.ixleto.live.ui.party.widget.seat.proxy.BasePartyStreamProxy
import com.ixleto.live.utils.AppUtils2
import seat.SeatBean
import app.live.listener.PartyPkListener
import app.live.listener.PartySeatListener
import app.util.RoomFlags

abstract class BaseSeatView<V : BaseSeatItemView>(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs),
    PartySeatCallback {

    var mIsOnPause = false
    var mIsInit = false
    /**
     * While true, clearSeats leaves the seat views and the RoomFlags values untouched.
     */
    var mMinimize = false


    var mMeSeat: V? = null

    /**
     * Built on first access rather than in the constructor, so a subclass's createSeatViews can
     * use properties it initializes itself; the list order fixes each seat's index used by
     * enterSeat, sendMessage and the click listeners.
     */
    val mViews: List<V> by lazy { createSeatViews() }

    override fun getSeatData(): List<SeatBean> = mViews.map { it.data }

    /**
     * Returns the first seat in list order with no user, or null when every seat is taken.
     */
    override fun getNoHavaSeat(): SeatBean? = mViews.firstOrNull { it.data.user == null }?.data

    open val seatCount: Int
        get() = mViews.size

    var mPartySeatListener: PartySeatListener? = null

    override fun getMeSeatBean(): SeatBean? = mMeSeat?.data

    final override fun enterSeat(position: Int, deviceType: String?, liveRoomInfo: LiveRoomInfo) {
        // A position outside the list skips setData without error, but updateSeatStatus still runs
        // with that position.
        mViews.getOrNull(position)?.setData(liveRoomInfo,null)
        updateSeatStatus(position, deviceType)
    }

    override fun startStream(
        liveRoomInfo: LiveRoomInfo,
        userId: Long,
        partyStreamProxy: BasePartyStreamProxy?
    ) {
        mIsInit = true
        mViews.forEach { seat ->
            seat.setData(liveRoomInfo,userId)
        }
        updateSeatStatus(null, null)
    }

    final override fun updateSeatUser(position: Int, userId: Long) {
        // The seat is found by user id, not by position; position is only handed to that seat's
        // onLuckyNum, and nothing happens if no seat holds the user.
        val view = mViews.firstOrNull { it.data.user?.userId == userId }
        view?.onLuckyNum(position)
    }

    final override fun updateSeats(curId: Long, data: List<Long>) {
        val set = data.toSet()
        mViews.forEach { seat ->
            val userId = seat.data.user?.userId
            // Example: curId 5 and data [5, 7] give status 3 to the seat of user 5, because the
            // curId check comes first; user 7 gets 1, and user 9 or an empty seat gets 2.
            when {
                userId != null && userId == curId -> seat.setSeatStatus(3)
                userId != null && userId in set -> seat.setSeatStatus(1)
                else -> seat.setSeatStatus(2)
            }
        }
    }

    final override fun sendMessage(message: SendLiveMessage) {
        // The payload must be a PartyEmojiPayloadBean or the cast throws; the emoji plays only if
        // the seat at payload.site is still held by payload.userId.
        val payload = message.payload as PartyEmojiPayloadBean
        val seat = mViews.getOrNull(payload.site) ?: return
        val userId = seat.data.user?.userId ?: return
        if (userId == payload.userId) {
            AppUtils2.playAsyncWithOwner(
                seat.mEmojiView,
                seat.findViewTreeLifecycleOwner(),
                message.content
            )
            seat.mLuckyNumView.hideLuckyNum()
            seat.mRollDiceView.reset()
            seat.mFingerGuessView.reset()
        }
    }

    override fun clearSeats() {
        // mIsInit and mMeSeat are always cleared; when minimized, the seat contents and global
        // seat flags are kept.
        mIsInit = false
        mMeSeat = null
        if (!mMinimize) {
            mViews.forEach { it.reset() }
            RoomFlags.isOnSeat = false
            RoomFlags.seatMicStatus = null
        }
    }

    override fun postMessage(message: SendLiveMessage) {
        // The ext must be a MessageUserExtBean; the finger guess goes to the seat of the sending
        // user, if any.
        val ext = message.ext as MessageUserExtBean
        val seat = mViews.firstOrNull { it.data.user?.userId == ext.user.userId }
        seat?.onFingerGuess(message)
    }

    final override fun getSeatByUserId(userId: Long): SeatBean? {
        return mViews.firstOrNull { it.data.user?.userId == userId }?.data
    }

    override fun broadcastMessage(message: SendLiveMessage) {
        // Same lookup as postMessage, but the message goes to the dice view of the sender's seat.
        val ext = message.ext as MessageUserExtBean
        val seat = mViews.firstOrNull { it.data.user?.userId == ext.user.userId }
        seat?.onRollDice(message)
    }

    /**
     * Labels are one-based, so the first seat is paired with "1".
     */
    override fun getSeatViewPoint(): List<Pair<String, View>> = mViews.mapIndexed { index, seat ->
            (index + 1).toString() to seat
        }

    open fun bindSeatListeners() {
        // Each seat's index goes to initSeat and into both listeners.
        mViews.forEachIndexed { index, seat ->
            seat.initSeat(index)
            seat.setOnClickListener(MultiClickListener(this, index, seat, 1))
            seat.setOnLongClickListener(SeatLongClickListener(this, index, seat))
        }
    }

    abstract fun createSeatViews(): List<V>

    override fun onDestroy() {
        mIsInit = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Calling onDestroy and then clearing mIsInit here resets the flag even if a subclass
        // overrides onDestroy without calling super.
        onDestroy()
        mIsInit = false
    }

    /**
     * Runs only for views inflated from XML, so only those get their listeners bound; reading
     * mViews here builds the seats if they are not built yet.
     */
    final override fun onFinishInflate() {
        super.onFinishInflate()
        bindSeatListeners()
    }

    override fun onResume() {
        mIsOnPause = false
    }

    override fun setMinimize(minimize: Boolean) {
        mMinimize = minimize
    }

    override fun setPartySeatListener(listener: PartySeatListener) {
        mPartySeatListener = listener
    }

    override fun setTheme(liveTheme: UserRoomThemeResp?) {
        // Only labeled views that are BaseSeatItemView are themed, and a null theme is passed on
        // to each of them.
        seatViewPoint.forEach { (_, v) ->
            if (v is BaseSeatItemView) {
                v.applyTheme(liveTheme)
            }
        }
    }

    abstract override fun getPartyPkHost(): Boolean

    abstract override fun getPartyStreamProxy(): BasePartyStreamProxy?

    abstract override fun setPartyPkListener(listener: PartyPkListener)
}
