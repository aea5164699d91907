/*
 * Hosts one seat layout at a time inside a FrameLayout and passes the PartySeatCallback calls on
 * to it. startStream picks the layout from the room theme, swaps it in as the only child, adjusts
 * this view's top margin, reattaches any stored listeners and then starts the child's stream.
 * Until the first startStream there is no layout, so the forwarding methods do nothing and the
 * getters return an empty list, null, 0 or false. The PK and seat listeners are stored here so
 * they survive each layout swap.
 */
package com.ixleto.live.ui.party.widget.seat.party_seat

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import seat.SeatBean
import com.ixleto.live.common.util.ViewUtils2
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.resp.back_resp.UserRoomThemeResp
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatView
import com.ixleto.live.ui.party.widget.seat.base.BaseSeatItemView
import com.ixleto.live.ui.party.widget.seat.base.BaseSeatView
import com.ixleto.live.ui.party.widget.seat.base.PartySeatCallback
import com.ixleto.live.ui.party.widget.seat.party_seat.view.AmusementAudioSeatView
import com.ixleto.live.ui.party.widget.seat.party_seat.view.CpAudioSeatView
import com.ixleto.live.ui.party.widget.seat.party_seat.view.EmperorAudioSeatView
import com.ixleto.live.ui.party.widget.seat.party_seat.view.ExpertRoomNineAudioSeatView
import com.ixleto.live.ui.party.widget.seat.party_seat.view.ExpertRoomSeventeenAudioSeatView
import com.ixleto.live.ui.party.widget.seat.party_seat.view.ExpertRoomSixteenAudioSeatView
import com.ixleto.live.ui.party.widget.seat.party_seat.view.ExpertRoomThirteenAudioSeatView
import com.ixleto.live.ui.party.widget.seat.party_seat.view.ExpertRoomTwentyAudioSeatView
import com.ixleto.live.ui.party.widget.seat.party_seat.view.ExpertRoomTwentyOneAudioSeatView
import com.ixleto.live.ui.party.widget.seat.party_seat.view.HonorAudioSeatView
import com.ixleto.live.ui.party.widget.seat.party_seat.view.PartyAudioDefaultSeatView
import com.ixleto.live.ui.party.widget.seat.party_seat.view.SupremeAudioSeatView
import com.ixleto.live.ui.party.widget.seat.party_seat.view.pk.TeamPkAudioSeat3View
import com.ixleto.live.ui.party.widget.seat.party_seat.view.pk.TeamPkAudioSeat4View
import com.ixleto.live.ui.party.widget.seat.party_seat.view.pk.TeamPkAudioSeat5View
import com.ixleto.live.ui.party.widget.seat.party_seat.view.pk.TeamPkAudioSeat6View
import com.ixleto.live.ui.party.widget.seat.party_seat.view.pk.TeamPkAudioSeat9View
import com.ixleto.live.ui.party.widget.seat.party_seat.view.pk.TeamPkExpertAudioSeat3View
import com.ixleto.live.ui.party.widget.seat.party_seat.view.pk.TeamPkExpertAudioSeat4View
import com.ixleto.live.ui.party.widget.seat.party_seat.view.pk.TeamPkExpertAudioSeat5View
import com.ixleto.live.ui.party.widget.seat.party_seat.view.pk.TeamPkExpertAudioSeat6View
import com.ixleto.live.ui.party.widget.seat.party_seat.view.pk.TeamPkExpertAudioSeat9View
import com.ixleto.live.ui.party.widget.seat.proxy.BasePartyStreamProxy
import app.live.listener.PartyPkListener
import app.live.listener.PartySeatListener
import ui.ViewUtils

class PartyAudioSeatView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs), PartySeatCallback {
    /**
     * Kept so that a layout built by a later startStream gets the same listener; stays null until
     * setPartySeatListener is called.
     */
    private var partySeatListener: PartySeatListener? = null
    /**
     * Same role as partySeatListener, for the PK listener; startStream skips it while it is null.
     */
    private var partyPkListener: PartyPkListener? = null

    /**
     * Null until the first startStream finishes. It is assigned only after the child's stream has
     * started, so while the new layout starts, forwarded calls still reach the previous layout, or
     * nothing on the first call.
     */
    var currentSeatView: BaseAudioSeatView? = null

    /**
     * Holds -1 until startStream runs, then the room's theme, or 0 when info.theme is null.
     */
    var mTheme: Int = -1

    /**
     * Turning off clipping lets the child seat layout draw outside this container's bounds and
     * padding.
     */
    init {
        clipChildren = false
        clipToPadding = false
    }

    override fun setMicEnabled(enabled: Boolean) {
        currentSeatView?.setMicEnabled(enabled)
    }

    /**
     * Returns an empty list rather than null when no layout exists, so setTheme and other callers
     * can iterate without a check.
     */
    override fun getSeatViewPoint(): List<Pair<String, View>> {
            return currentSeatView?.seatViewPoint ?: emptyList()
        }

    /**
     * Null both when no layout exists and when the layout itself returns null.
     */
    override fun getNoHavaSeat(): SeatBean? {
            return currentSeatView?.noHavaSeat
        }

    override fun updateSeats(
        roomId: Long, data: List<Long>
    ) {
        currentSeatView?.updateSeats(roomId, data)
    }

    override fun updateSeatUser(seatId: Int, userId: Long) {
        currentSeatView?.updateSeatUser(seatId, userId)
    }

    override fun clearSeats() {
        currentSeatView?.clearSeats()
    }

    override fun postMessage(data: SendLiveMessage) {
        currentSeatView?.postMessage(data)
    }

    override fun sendMessage(sendLiveMessage: SendLiveMessage) {
        currentSeatView?.sendMessage(sendLiveMessage)
    }

    override fun updateSeatStatus(seatId: Int?, status: String?) {
        currentSeatView?.updateSeatStatus(seatId, status)
    }

    override fun enterSeat(
        seatId: Int, isBroadcast: String?, liveRoomInfo: LiveRoomInfo,
    ) {
        currentSeatView?.enterSeat(seatId, isBroadcast, liveRoomInfo)
    }

    override fun showRoomInfo(roomInfo: LiveRoomInfo, msg: String?) {
        currentSeatView?.showRoomInfo(roomInfo, msg)
    }

    override fun broadcastMessage(response: SendLiveMessage) {
        currentSeatView?.broadcastMessage(response)
    }

    override fun getSeatByUserId(userId: Long): SeatBean? {
        return currentSeatView?.getSeatByUserId(userId)
    }

    /**
     * Reads 0 before any layout has been installed.
     */
    val seatCount: Int
        get() = currentSeatView?.seatCount ?: 0

    override fun getMeSeatBean(): SeatBean? = currentSeatView?.meSeatBean

    override fun getSeatData(): List<SeatBean> = currentSeatView?.seatData ?: emptyList()

    override fun getPartyStreamProxy(): BasePartyStreamProxy? = currentSeatView?.partyStreamProxy

    /**
     * Without a layout this counts as not being the PK host.
     */
    override fun getPartyPkHost(): Boolean = currentSeatView?.partyPkHost ?: false

    override fun onDestroy() {
        currentSeatView?.onDestroy()
    }

    override fun onResume() {
        currentSeatView?.onResume()
    }

    override fun setMinimize(minimize: Boolean) {
        currentSeatView?.setMinimize(minimize)
    }

    /**
     * Passes the listener to the current layout, if there is one, and stores it so a layout
     * created later by startStream is wired the same way.
     */
    override fun setPartyPkListener(partyPkListener: PartyPkListener) {
        currentSeatView?.setPartyPkListener(partyPkListener)
        this.partyPkListener = partyPkListener
    }

    /**
     * Same pattern as setPartyPkListener: it forwards the listener now and keeps it for later
     * layout swaps.
     */
    override fun setPartySeatListener(partySeatListener: PartySeatListener) {
        currentSeatView?.setPartySeatListener(partySeatListener)
        this.partySeatListener = partySeatListener
    }

    /**
     * Reaches the layout only through its seat view points. Only entries whose view is a
     * BaseSeatItemView are themed and the rest are skipped. With no layout the list is empty, so
     * nothing changes. A null resp is passed through unchanged.
     */
    override fun setTheme(resp: UserRoomThemeResp?) {
        seatViewPoint.forEach {
            val view = it.second
            if (view is BaseSeatItemView) {
                view.applyTheme(resp)
            }
        }
    }

    /**
     * The order matters: the child is built, attached, given its listeners and bound, and only
     * then started. Publishing it as currentSeatView comes last.
     */
    override fun startStream(
        info: LiveRoomInfo, roomId: Long, proxy: BasePartyStreamProxy?,
    ) {
        // A null theme becomes 0. No branch matches 0, so the default layout is used.
        val theme = info.theme ?: 0
        this.mTheme = theme
        // Declared without a value. Kotlin requires every when branch below to assign it before it
        // is compared with the margin.
        val topRadius: Int
        // Pick the seat layout that matches the room theme
        val currentSeat = when (theme) {
            // Each branch maps one theme code to one layout class. For example, theme 3003 builds
            // a TeamPkAudioSeat5View, and any code not listed falls to the default layout.
            3001 -> {
                topRadius = 0
                TeamPkAudioSeat3View(context, null)
            }

            3002 -> {
                topRadius = 0
                TeamPkAudioSeat4View(context, null)
            }

            3003 -> {
                topRadius = 0
                TeamPkAudioSeat5View(context, null)
            }

            3004 -> {
                topRadius = 0
                TeamPkAudioSeat6View(context, null)
            }

            3005 -> {
                topRadius = 0
                TeamPkAudioSeat9View(context, null)
            }

            3007 -> {
                topRadius = 0
                TeamPkExpertAudioSeat3View(context, null)
            }

            3008 -> {
                topRadius = 0
                TeamPkExpertAudioSeat4View(context, null)
            }

            3009 -> {
                topRadius = 0
                TeamPkExpertAudioSeat5View(context, null)
            }

            3010 -> {
                topRadius = 0
                TeamPkExpertAudioSeat6View(context, null)
            }

            3011 -> {
                topRadius = 0
                TeamPkExpertAudioSeat9View(context, null)
            }

            1501 -> {
                topRadius = 0
                AmusementAudioSeatView(context, null)
            }

            1202 -> {
                topRadius = 0
                HonorAudioSeatView(context, null)
            }

            1301 -> {
                topRadius = 0
                SupremeAudioSeatView(context, null)
            }

            1101 -> {
                topRadius = 0
                EmperorAudioSeatView(context, null)
            }

            1201 -> {
                topRadius = 0
                CpAudioSeatView(context, null)
            }

            901 -> {
                topRadius = 0
                ExpertRoomNineAudioSeatView(context, null)
            }

            1302 -> {
                topRadius = 0
                ExpertRoomThirteenAudioSeatView(context, null)
            }

            1601 -> {
                topRadius = 0
                ExpertRoomSixteenAudioSeatView(context, null)
            }

            1701 -> {
                topRadius = 0
                ExpertRoomSeventeenAudioSeatView(context, null)
            }

            2001 -> {
                // This branch sets the value through ViewUtils.dpToPx instead of a literal. It is
                // then compared with the current top margin like every other branch.
                topRadius = ViewUtils.dpToPx(0)
                ExpertRoomTwentyAudioSeatView(context, null)
            }

            2101 -> {
                topRadius = ViewUtils.dpToPx(0)
                ExpertRoomTwentyOneAudioSeatView(context, null)
            }

            else -> {
                // Reached for unlisted codes, for 0, and so for a room whose theme was null.
                topRadius = 0
                PartyAudioDefaultSeatView(context, null)
            }
        }

        // When this view has no MarginLayoutParams, its top margin is read as 0. For example, a
        // current margin of 0 and a topRadius of 0 skip setMargins, so the margin is only written
        // when it actually changes.
        if (((layoutParams as? MarginLayoutParams)?.topMargin ?: 0) != topRadius) {
            ViewUtils2.setMargins(this, marginTop = topRadius)
        }
        // The layout fills the container's width and takes its own height.
        currentSeat.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        // Clearing the children first means only the newly chosen layout is ever attached. The old
        // one remains referenced by currentSeatView until the assignment at the end.
        removeAllViews()
        addView(currentSeat)
        // Reapplies the listener stored by setPartySeatListener. If none was ever set, this step
        // is skipped.
        partySeatListener?.let {
            currentSeat.setPartySeatListener(it)
        }

        partyPkListener?.let {
            currentSeat.setPartyPkListener(it)
        }
        // Called after both stored listeners are attached and before the stream starts.
        currentSeat.bindSeatListeners()
        // The new layout receives the same info, roomId and proxy that were passed to this method.
        currentSeat.startStream(info, roomId, proxy)
        // From here on, every forwarding method and getter in this class works on the new layout.
        currentSeatView = currentSeat
    }

}
