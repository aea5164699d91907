/*
 * Lays out a team PK audio seat panel with one host seat and two teams of six seats, and hands PK
 * state to a TeamPkProxy built over the main binding. The constructor inflates the main layout
 * into this view and attaches separately inflated host, red and blue layouts into its three
 * frames. It then wires the proxy. Room updates reach the proxy through showRoomInfo, and the
 * proxy pushes crown changes back to every seat. clearSeats and detaching from the window both
 * reset the proxy's PK state.
 */
package com.ixleto.live.ui.party.widget.seat.party_seat.view.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.ViewCompat
import com.ixleto.live.databinding.WidgetPartyAudioTeamPkOneHostBinding
import com.ixleto.live.databinding.WidgetPartyMainTeamPkSeatBinding
import com.ixleto.live.databinding.WidgetTeamPkAudioSeat6Binding
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatView
import com.ixleto.live.ui.party.widget.seat.party_seat.item.TeamPkAudioSeatItemView
import com.ixleto.live.ui.party.widget.seat.proxy.TeamPkProxy
import app.live.listener.PartyPkListener

class TeamPkAudioSeat6View(context: Context, attrs: AttributeSet?) : BaseAudioSeatView(context, attrs) {

    private val mainBinding: WidgetPartyMainTeamPkSeatBinding =
        WidgetPartyMainTeamPkSeatBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Inflated without a parent so init can place its root in the red frame; red and blue share
     * one layout class, so both sides expose the same seat names.
     */
    private val redTeamBinding = WidgetTeamPkAudioSeat6Binding.inflate(LayoutInflater.from(context), null, false)
    private val blueTeamBinding = WidgetTeamPkAudioSeat6Binding.inflate(LayoutInflater.from(context), null, false)
    private val hostBinding = WidgetPartyAudioTeamPkOneHostBinding.inflate(LayoutInflater.from(context), null, false)

    /**
     * Built on the first read of mTeamPkProxy, which happens in init; mainBinding is already set
     * by then because property initializers run before init, in declaration order.
     */
    private val teamPkProxy = lazy {
        TeamPkProxy(mainBinding)
    }
    private val mTeamPkProxy get() = teamPkProxy.value

    init {
        // Forces left-to-right so the red and blue frames keep their sides under a right-to-left
        // locale; with no parent yet, rootView here is this view itself.
        ViewCompat.setLayoutDirection(rootView, ViewCompat.LAYOUT_DIRECTION_LTR)
        mainBinding.flHost.addView(hostBinding.root)
        mainBinding.flRed.addView(redTeamBinding.root)
        mainBinding.flBlue.addView(blueTeamBinding.root)
        mTeamPkProxy.bindListeners()
        mTeamPkProxy.crownUserListener = { ids ->
            createSeatViews().forEach {
                it.setCrownUserIds(ids)
            }
        }
    }

    override fun showRoomInfo(info: LiveRoomInfo, key: String?) {
        mTeamPkProxy.onPartyFieldChanged(info, key)
    }

    override fun getPartyPkHost(): Boolean {
        return hostBinding.seatHost.data.user != null
    }


    override fun clearSeats() {
        super.clearSeats()
        mTeamPkProxy.clearPkState()
    }


    /**
     * Builds a new list of 13 seats on each call: the host first, then rows of three red seats
     * followed by three blue seats, so index 4 is blue seat1 and index 7 is red seat4.
     */
    override fun createSeatViews(): List<TeamPkAudioSeatItemView> {
        return listOf(
            hostBinding.seatHost,
            redTeamBinding.seat1,
            redTeamBinding.seat2,
            redTeamBinding.seat3,
            blueTeamBinding.seat1,
            blueTeamBinding.seat2,
            blueTeamBinding.seat3,

            redTeamBinding.seat4,
            redTeamBinding.seat5,
            redTeamBinding.seat6,
            blueTeamBinding.seat4,
            blueTeamBinding.seat5,
            blueTeamBinding.seat6,
        )
    }

    override fun bindSeatListeners() {
        super.bindSeatListeners()
        // Camp 0: host, 1: red team, 2: blue team
        hostBinding.seatHost.setPartyPkSeatCamp(0)
        redTeamBinding.seat1.setPartyPkSeatCamp(1)
        redTeamBinding.seat2.setPartyPkSeatCamp(1)
        redTeamBinding.seat3.setPartyPkSeatCamp(1)
        redTeamBinding.seat4.setPartyPkSeatCamp(1)
        redTeamBinding.seat5.setPartyPkSeatCamp(1)
        redTeamBinding.seat6.setPartyPkSeatCamp(1)
        blueTeamBinding.seat1.setPartyPkSeatCamp(2)
        blueTeamBinding.seat2.setPartyPkSeatCamp(2)
        blueTeamBinding.seat3.setPartyPkSeatCamp(2)
        blueTeamBinding.seat4.setPartyPkSeatCamp(2)
        blueTeamBinding.seat5.setPartyPkSeatCamp(2)
        blueTeamBinding.seat6.setPartyPkSeatCamp(2)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mTeamPkProxy.clearPkState()
    }


    override fun setPartyPkListener(l: PartyPkListener) {
        super.setPartyPkListener(l)
        mTeamPkProxy.resultCallback = l
    }
}
