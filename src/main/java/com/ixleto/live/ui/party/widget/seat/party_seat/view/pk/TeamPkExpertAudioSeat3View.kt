/*
 * Lays out an expert team PK panel with two top seats, owner and host, and three seats per team,
 * all driven by a TeamPkProxy over the main binding. The constructor inflates the main layout into
 * this view, drops the two-seat header and the red and blue layouts into their frames, then binds
 * the proxy. Room info reaches the proxy through showRoomInfo, and the proxy pushes crown ids back
 * into all eight seats. clearSeats and detaching from the window reset the proxy's PK state.
 */
package com.ixleto.live.ui.party.widget.seat.party_seat.view.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.ViewCompat
import com.ixleto.live.databinding.WidgetPartyAudioTeamPkTwoHostBinding
import com.ixleto.live.databinding.WidgetPartyMainTeamPkSeatBinding
import com.ixleto.live.databinding.WidgetTeamPkAudioSeat3Binding
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatView
import com.ixleto.live.ui.party.widget.seat.party_seat.item.TeamPkAudioSeatItemView
import com.ixleto.live.ui.party.widget.seat.proxy.TeamPkProxy
import app.live.listener.PartyPkListener

class TeamPkExpertAudioSeat3View(context: Context, attrs: AttributeSet?) : BaseAudioSeatView(context, attrs) {

    private val mainBinding: WidgetPartyMainTeamPkSeatBinding =
        WidgetPartyMainTeamPkSeatBinding.inflate(LayoutInflater.from(context), this)

    private val redTeamBinding = WidgetTeamPkAudioSeat3Binding.inflate(LayoutInflater.from(context), null, false)
    private val blueTeamBinding = WidgetTeamPkAudioSeat3Binding.inflate(LayoutInflater.from(context), null, false)
    /**
     * The two-host header layout supplies both seatOwner and seatHost.
     */
    private val hostBinding = WidgetPartyAudioTeamPkTwoHostBinding.inflate(LayoutInflater.from(context), null, false)


    private val teamPkProxy = lazy {
        TeamPkProxy(mainBinding)
    }
    private val mTeamPkProxy get() = teamPkProxy.value


    init {
        // Fixes left-to-right order so the red and blue frames never swap sides; rootView is this
        // view while it has no parent.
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
        // True only when the host seat holds a user; the owner seat is not checked, so an occupied
        // owner seat with an empty host seat gives false.
        return hostBinding.seatHost.data.user != null
    }



    override fun clearSeats() {
        super.clearSeats()
        // Base clearing runs first, then the proxy drops its PK state.
        mTeamPkProxy.clearPkState()
    }



    override fun createSeatViews(): List<TeamPkAudioSeatItemView> {
        // Returns 8 seats in this order: owner, host, red seats 1 and 2, blue seats 1 and 2, then
        // red seat3 and blue seat3, so index 6 is red seat3 and index 7 is blue seat3.
        return listOf(
            hostBinding.seatOwner,
            hostBinding.seatHost,

            redTeamBinding.seat1,
            redTeamBinding.seat2,
            blueTeamBinding.seat1,
            blueTeamBinding.seat2,
            redTeamBinding.seat3,
            blueTeamBinding.seat3,
        )
    }

    override fun bindSeatListeners() {
        super.bindSeatListeners()
        // Camp 0: owner and host, 1: red team, 2: blue team
        hostBinding.seatOwner.setPartyPkSeatCamp(0)
        // Both header seats share camp 0.
        hostBinding.seatHost.setPartyPkSeatCamp(0)
        redTeamBinding.seat1.setPartyPkSeatCamp(1)
        redTeamBinding.seat2.setPartyPkSeatCamp(1)
        redTeamBinding.seat3.setPartyPkSeatCamp(1)
        blueTeamBinding.seat1.setPartyPkSeatCamp(2)
        blueTeamBinding.seat2.setPartyPkSeatCamp(2)
        blueTeamBinding.seat3.setPartyPkSeatCamp(2)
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
