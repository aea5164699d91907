/*
 * Builds a team PK audio seat panel with two host seats and six seats each for a red and a blue
 * team, fourteen seat views in all. The host, red and blue bindings are inflated with no parent
 * and put into the frames of a root layout that is inflated into this view. A TeamPkProxy on that
 * root handles room-field changes, the PK result listener and crown lists. Crown lists are applied
 * to every seat from createSeatViews, and the proxy's PK state is reset both in clearSeats and on
 * detach.
 */
package com.ixleto.live.ui.party.widget.seat.party_seat.view.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.ViewCompat
import com.ixleto.live.databinding.WidgetPartyAudioTeamPkTwoHostBinding
import com.ixleto.live.databinding.WidgetPartyMainTeamPkSeatBinding
import com.ixleto.live.databinding.WidgetTeamPkAudioSeat6Binding
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatView
import com.ixleto.live.ui.party.widget.seat.party_seat.item.TeamPkAudioSeatItemView
import com.ixleto.live.ui.party.widget.seat.proxy.TeamPkProxy
import app.live.listener.PartyPkListener

class TeamPkExpertAudioSeat6View constructor(
    context: Context,
    attrs: AttributeSet?
) : BaseAudioSeatView(context, attrs) {

    /**
     * This is the only binding attached at construction; the seat bindings wait for the addView
     * calls in init.
     */
    private val rootBinding = WidgetPartyMainTeamPkSeatBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Red and blue use the same six-seat layout, so seat1 to seat6 exist on both and team
     * membership comes from the target frame alone.
     */
    val redSeatBinding = WidgetTeamPkAudioSeat6Binding.inflate(
        LayoutInflater.from(context),
        null,
        false
    )
    val blueSeatBinding = WidgetTeamPkAudioSeat6Binding.inflate(
        LayoutInflater.from(context),
        null,
        false
    )
    val twoHostBinding =
        WidgetPartyAudioTeamPkTwoHostBinding.inflate(LayoutInflater.from(context), null, false)

    private val teamPkProxy by lazy { TeamPkProxy(rootBinding) }

    init {
        // With no parent yet, rootView is this view itself, so left-to-right direction is set for
        // all seats whatever the locale.
        ViewCompat.setLayoutDirection(rootView, ViewCompat.LAYOUT_DIRECTION_LTR)

        rootBinding.flHost.addView(twoHostBinding.root)
        rootBinding.flRed.addView(redSeatBinding.root)
        rootBinding.flBlue.addView(blueSeatBinding.root)

        teamPkProxy.bindListeners()
        // A fresh list is built on each crown update, but it holds the same seat views, so each
        // seat, hosts included, gets the new ids.
        teamPkProxy.crownUserListener = { crownUsers ->
            val seats: List<TeamPkAudioSeatItemView> = createSeatViews()
            seats.forEach { it.setCrownUserIds(crownUsers) }
        }
    }
    
    override fun setPartyPkListener(l: PartyPkListener) {
        super.setPartyPkListener(l)
        // The base class and the proxy hold the same listener, the proxy as its result callback.
        teamPkProxy.resultCallback = l
    }

    override fun showRoomInfo(bean: LiveRoomInfo, field: String?) {
        teamPkProxy.onPartyFieldChanged(bean, field)
    }

    /**
     * Checks only the second host seat; a filled owner seat alone still gives false.
     */
    override fun getPartyPkHost() = twoHostBinding.seatHost.data.user != null

    override fun clearSeats() {
        super.clearSeats()
        teamPkProxy.clearPkState()
    }


    override fun createSeatViews(): List<TeamPkAudioSeatItemView> {

        // Positions run by rows, not teams: 0-1 hosts, 2-4 red seat1-3, 5-7 blue seat1-3, 8-10 red
        // seat4-6, 11-13 blue seat4-6; blue seat4 is position 11.
        return listOf(
            twoHostBinding.seatOwner,
            twoHostBinding.seatHost,
            redSeatBinding.seat1,
            redSeatBinding.seat2,
            redSeatBinding.seat3,
            blueSeatBinding.seat1,
            blueSeatBinding.seat2,
            blueSeatBinding.seat3,
            redSeatBinding.seat4,
            redSeatBinding.seat5,
            redSeatBinding.seat6,
            blueSeatBinding.seat4,
            blueSeatBinding.seat5,
            blueSeatBinding.seat6
        )
    }

    override fun bindSeatListeners() {
        // The base seat wiring runs first; all six seats on each team then get their camp.
        super.bindSeatListeners()

        // Camp 0: hosts, 1: red team, 2: blue team
        twoHostBinding.apply {
            seatOwner.setPartyPkSeatCamp(0)
            seatHost.setPartyPkSeatCamp(0)
        }
        redSeatBinding.apply {
            seat1.setPartyPkSeatCamp(1)
            seat2.setPartyPkSeatCamp(1)
            seat3.setPartyPkSeatCamp(1)
            seat4.setPartyPkSeatCamp(1)
            seat5.setPartyPkSeatCamp(1)
            seat6.setPartyPkSeatCamp(1)
        }
        blueSeatBinding.apply {
            seat1.setPartyPkSeatCamp(2)
            seat2.setPartyPkSeatCamp(2)
            seat3.setPartyPkSeatCamp(2)
            seat4.setPartyPkSeatCamp(2)
            seat5.setPartyPkSeatCamp(2)
            seat6.setPartyPkSeatCamp(2)
        }
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The same proxy reset as clearSeats, so PK state does not outlive the view even when no
        // clear came first.
        teamPkProxy.clearPkState()
    }
}
