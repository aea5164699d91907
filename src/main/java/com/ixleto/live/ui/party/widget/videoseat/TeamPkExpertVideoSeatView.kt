/*
 * Lays out a ten-seat team PK video layout: two host seats in the top container plus four seats
 * each on the red and blue sides. Each side is inflated separately and added into its slot of the
 * main binding. A TeamPkProxy over the main binding handles PK state: it receives room updates
 * from showRoomInfo, is reset by clearSeats and on detach, and reports results to the PK listener.
 * It also pushes crown user ids, which are applied to every seat view.
 */
package com.ixleto.live.ui.party.widget.videoseat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import com.ixleto.live.databinding.WidgetPartyMainTeamPkSeatBinding
import com.ixleto.live.databinding.WidgetPartyVideoTeamPkTwoHostBinding
import com.ixleto.live.databinding.WidgetTeamPkBlueVideoSeat4Binding
import com.ixleto.live.databinding.WidgetTeamPkRedVideoSeat4Binding
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.ui.party.widget.seat.proxy.TeamPkProxy
import com.ixleto.live.ui.party.widget.videoseat.base.BaseVideoSeatView
import app.live.listener.PartyPkListener

class TeamPkExpertVideoSeatView(context: Context, attributeSet: AttributeSet?) :
    BaseVideoSeatView(context, attributeSet) {
    
    private val mainBinding: WidgetPartyMainTeamPkSeatBinding = WidgetPartyMainTeamPkSeatBinding.inflate(
        LayoutInflater.from(context),
        this,
    )
    /**
     * Inflated unattached; init adds its root into the matching container of mainBinding.
     */
    private val redBinding: WidgetTeamPkRedVideoSeat4Binding = WidgetTeamPkRedVideoSeat4Binding.inflate(
        LayoutInflater.from(context),
        null,
        false,
    )
    private val blueBinding: WidgetTeamPkBlueVideoSeat4Binding = WidgetTeamPkBlueVideoSeat4Binding.inflate(
        LayoutInflater.from(context),
        null,
        false,
    )
    private val twoHostBinding: WidgetPartyVideoTeamPkTwoHostBinding = WidgetPartyVideoTeamPkTwoHostBinding.inflate(
        LayoutInflater.from(context),
        null,
        false,
    )
    /**
     * Lazy, but first created in init when bindListeners is called.
     */
    private val teamPkProxy by lazy {
        TeamPkProxy(mainBinding)
    }
    
    init {
        // Forces left-to-right so the red and blue sides keep their places under a right-to-left
        // locale.
        ViewCompat.setLayoutDirection(this.rootView, ViewCompat.LAYOUT_DIRECTION_LTR)
        mainBinding.flHost.addView(twoHostBinding.root)
        mainBinding.flRed.addView(redBinding.root)
        mainBinding.flBlue.addView(blueBinding.root)
        teamPkProxy.bindListeners()
        mainBinding.seatLineView.setVisibility(View.GONE)
        // createSeatViews returns the same ten binding views on each call, so every seat receives
        // the crown ids.
        teamPkProxy.crownUserListener = { userIds ->
            createSeatViews().forEach { it.setCrownUserIds(userIds) }
        }
    }
    
 
    override fun getPartyPkHost(): Boolean {
        // True only when the host seat currently holds a user.
        return twoHostBinding.seatHost.data.user != null
    }
    
    override fun showRoomInfo(roomInfo: LiveRoomInfo, status: String?) {
        teamPkProxy.onPartyFieldChanged(roomInfo, status)
    }
    
  
    override fun clearSeats() {
        super.clearSeats()
        teamPkProxy.clearPkState()
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        teamPkProxy.clearPkState()
    }
    
    override fun createSeatViews(): List<TeamPkVideoSeatItemView> {
        // Ten views in a fixed order: owner, host, red 1 and 2, blue 1 and 2, red 3 and 4, blue 3
        // and 4.
        return listOf(
            twoHostBinding.seatOwner,
            twoHostBinding.seatHost,
            
            redBinding.seat1,
            redBinding.seat2,
            
            blueBinding.seat1,
            blueBinding.seat2,
            redBinding.seat3,
            redBinding.seat4,
            blueBinding.seat3,
            blueBinding.seat4
        )
    }
    override fun bindSeatListeners() {
        super.bindSeatListeners()

        // Camp 0 marks the two host seats, 1 the red seats and 2 the blue seats; set after the
        // base binding has run.
        twoHostBinding.run {
            seatOwner.setPartyPkSeatCamp(0)
            seatHost.setPartyPkSeatCamp(0)
        }

        redBinding.run {
            seat1.setPartyPkSeatCamp(1)
            seat2.setPartyPkSeatCamp(1)
            seat3.setPartyPkSeatCamp(1)
            seat4.setPartyPkSeatCamp(1)
        }

        blueBinding.run {
            seat1.setPartyPkSeatCamp(2)
            seat2.setPartyPkSeatCamp(2)
            seat3.setPartyPkSeatCamp(2)
            seat4.setPartyPkSeatCamp(2)
        }
    }

    override fun setPartyPkListener(partyPkListener: PartyPkListener) {
        super.setPartyPkListener(partyPkListener)
        // The proxy reports PK results to the same listener the base class was given.
        teamPkProxy.resultCallback = partyPkListener
    }

}
