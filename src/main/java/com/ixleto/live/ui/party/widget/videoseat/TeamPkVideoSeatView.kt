/*
 * Builds a team PK video seat board from one host seat plus four red and four blue
 * TeamPkVideoSeatItemView seats. Each group is inflated from its own layout and placed into the
 * main layout's host, red and blue containers. A TeamPkProxy on the main layout holds the PK
 * state: room updates go to it, its crown callback pushes crown ids to every seat, and its state
 * is cleared when the seats are cleared or the view detaches. Each seat gets its camp when the
 * seat listeners are bound.
 */
package com.ixleto.live.ui.party.widget.videoseat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import com.ixleto.live.databinding.WidgetPartyMainTeamPkSeatBinding
import com.ixleto.live.databinding.WidgetPartyVideoTeamPkOneHostBinding
import com.ixleto.live.databinding.WidgetTeamPkBlueVideoSeat4Binding
import com.ixleto.live.databinding.WidgetTeamPkRedVideoSeat4Binding
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.ui.party.widget.seat.proxy.TeamPkProxy
import com.ixleto.live.ui.party.widget.videoseat.base.BaseVideoSeatView
import app.live.listener.PartyPkListener

/**
 * 视频座位团队pk 布局
 *  4x2 布局
 */
class TeamPkVideoSeatView@JvmOverloads constructor(context: Context, attrs: AttributeSet?) : BaseVideoSeatView(context, attrs) {
    private val mainBinding = WidgetPartyMainTeamPkSeatBinding.inflate(LayoutInflater.from(context), this)
    /**
     * These seat layouts are inflated without a parent and attached in init to their containers.
     */
    private val redSeatsBinding = WidgetTeamPkRedVideoSeat4Binding.inflate(LayoutInflater.from(context), null, false)
    private val blueSeatsBinding = WidgetTeamPkBlueVideoSeat4Binding.inflate(LayoutInflater.from(context), null, false)
    private val hostSeatBinding = WidgetPartyVideoTeamPkOneHostBinding.inflate(LayoutInflater.from(context), null, false)
    /**
     * Lazy, but first used in init through bindListeners, so it is created during construction.
     */
    private val mTeamPkProxy by lazy {
        TeamPkProxy(mainBinding)
    }
    init {
        // Forces left-to-right so the host, red and blue containers keep the same order in
        // right-to-left locales.
        ViewCompat.setLayoutDirection(rootView, ViewCompat.LAYOUT_DIRECTION_LTR)
        mainBinding.flHost.addView(hostSeatBinding.root)
        mainBinding.flRed.addView(redSeatsBinding.root)
        mainBinding.flBlue.addView(blueSeatsBinding.root)
        mTeamPkProxy.bindListeners()
        mainBinding.seatLineView.visibility = View.GONE
        // Every callback builds a fresh seat list and passes the ids to all nine seats, each of
        // which decides whether its own occupant wears the crown.
        mTeamPkProxy.crownUserListener = {
            createSeatViews().forEach { seat ->
                seat.setCrownUserIds(it)
            }
        }
    }

    override fun showRoomInfo(room: LiveRoomInfo, oldPartyPKId: String?) {
       mTeamPkProxy.onPartyFieldChanged(room,oldPartyPKId)
    }
    /**
     * The host is present only while the host seat has an occupant.
     */
    override fun getPartyPkHost(): Boolean = hostSeatBinding.seatHost.data.user != null

    override fun clearSeats() {
        super.clearSeats()
        mTeamPkProxy.clearPkState()
    }

    override fun createSeatViews(): List<TeamPkVideoSeatItemView> {
        // Order is host, red 1–2, blue 1–2, red 3–4, blue 3–4. The crown callback walks the same
        // list.
        return listOf(
            hostSeatBinding.seatHost,
            redSeatsBinding.seat1,
            redSeatsBinding.seat2,
            blueSeatsBinding.seat1,
            blueSeatsBinding.seat2,
            redSeatsBinding.seat3,
            redSeatsBinding.seat4,
            blueSeatsBinding.seat3,
            blueSeatsBinding.seat4
        )
    }

    override fun bindSeatListeners() {
        // Camps are set after the base binding: host 0, red 1, blue 2. They go into each seat's
        // data.type, which the hot and crown icons read.
        super.bindSeatListeners()
        hostSeatBinding.seatHost.setPartyPkSeatCamp(0)
        redSeatsBinding.seat1.setPartyPkSeatCamp(1)
        redSeatsBinding.seat2.setPartyPkSeatCamp(1)
        redSeatsBinding.seat3.setPartyPkSeatCamp(1)
        redSeatsBinding.seat4.setPartyPkSeatCamp(1)
        blueSeatsBinding.seat1.setPartyPkSeatCamp(2)
        blueSeatsBinding.seat2.setPartyPkSeatCamp(2)
        blueSeatsBinding.seat3.setPartyPkSeatCamp(2)
        blueSeatsBinding.seat4.setPartyPkSeatCamp(2)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mTeamPkProxy.clearPkState()
    }

    override fun setPartyPkListener(l: PartyPkListener){
        super.setPartyPkListener(l)
        // The proxy gets the same listener to report PK results.
        mTeamPkProxy.resultCallback = l
    }
}
