/*
 * Lays out a team PK audio room with an owner and host seat pair above a red and a blue panel of
 * nine seats each, twenty seats in all. The main layout is inflated straight into this view, and
 * the host, red and blue layouts are inflated unattached and then placed into their frames in
 * init. A TeamPkProxy built on the main binding takes room updates, crown ids and result
 * callbacks, and resets PK state on both seat clearing and detach.
 */
package com.ixleto.live.ui.party.widget.seat.party_seat.view.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.ViewCompat
import com.ixleto.live.databinding.WidgetPartyAudioTeamPkTwoHostBinding
import com.ixleto.live.databinding.WidgetPartyMainTeamPkSeatBinding
import com.ixleto.live.databinding.WidgetTeamPkAudioSeat9Binding
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatView
import com.ixleto.live.ui.party.widget.seat.party_seat.item.TeamPkAudioSeatItemView
import com.ixleto.live.ui.party.widget.seat.proxy.TeamPkProxy
import app.live.listener.PartyPkListener

class TeamPkExpertAudioSeat9View(
    context: Context,
    attrs: AttributeSet?,
) :
    BaseAudioSeatView(context, attrs) {


    private val mainBinding: WidgetPartyMainTeamPkSeatBinding =
        WidgetPartyMainTeamPkSeatBinding.inflate(
            LayoutInflater.from(context), this
        )
    /**
     * Red and blue share one layout class but are inflated separately and unattached, so each has
     * its own seat1 to seat9 until init adds it to its frame.
     */
    private val redBinding =
        WidgetTeamPkAudioSeat9Binding.inflate(LayoutInflater.from(context), null, false)
    private val blueBinding =
        WidgetTeamPkAudioSeat9Binding.inflate(LayoutInflater.from(context), null, false)
    private val hostBinding: WidgetPartyAudioTeamPkTwoHostBinding =
        WidgetPartyAudioTeamPkTwoHostBinding.inflate(LayoutInflater.from(context), null, false)

    /**
     * Lazy, but first touched in init, after mainBinding's initializer above has inflated the main
     * layout.
     */
    private val mTeamPkProxy by lazy { TeamPkProxy(mainBinding) }

    init {
        // Forces left-to-right so the red and blue frames keep their sides under right-to-left
        // locales.
        ViewCompat.setLayoutDirection(rootView, ViewCompat.LAYOUT_DIRECTION_LTR)

        mainBinding.flHost.addView(hostBinding.root)

        mainBinding.flRed.addView(redBinding.root)
        mainBinding.flBlue.addView(blueBinding.root)

        mTeamPkProxy.bindListeners()
        // Each crown update builds a fresh list of all twenty seats and gives every one the same
        // ids, host seats included.
        mTeamPkProxy.crownUserListener = { ids ->
            createSeatViews().forEach { it.setCrownUserIds(ids) }
        }
    }

    override fun showRoomInfo(info: LiveRoomInfo, audioId: String?) {
        mTeamPkProxy.onPartyFieldChanged(info, audioId)
    }

    /**
     * True only when the host seat (not the owner seat) holds a user.
     */
    override fun getPartyPkHost(): Boolean =
        hostBinding.seatHost.data.user != null


    override fun clearSeats() {
        super.clearSeats()
        mTeamPkProxy.clearPkState()
    }

    /**
     * Order is owner, host, then rows of three alternating red and blue, so counting from 1, blue
     * seat1 is 6th and red seat4 is 9th.
     */
    override fun createSeatViews(): List<TeamPkAudioSeatItemView> = listOf(
        hostBinding.seatOwner,
        hostBinding.seatHost,
        redBinding.seat1,
        redBinding.seat2,
        redBinding.seat3,
        blueBinding.seat1,
        blueBinding.seat2,
        blueBinding.seat3,
        redBinding.seat4,
        redBinding.seat5,
        redBinding.seat6,
        blueBinding.seat4,
        blueBinding.seat5,
        blueBinding.seat6,
        redBinding.seat7,
        redBinding.seat8,
        redBinding.seat9,
        blueBinding.seat7,
        blueBinding.seat8,
        blueBinding.seat9,
    )

    override fun bindSeatListeners() {
        super.bindSeatListeners()
        // Camp 0: host seats, 1: red team, 2: blue team
        hostBinding.seatOwner.setPartyPkSeatCamp(0)
        hostBinding.seatHost.setPartyPkSeatCamp(0)

        redBinding.seat1.setPartyPkSeatCamp(1)
        redBinding.seat2.setPartyPkSeatCamp(1)
        redBinding.seat3.setPartyPkSeatCamp(1)
        redBinding.seat4.setPartyPkSeatCamp(1)
        redBinding.seat5.setPartyPkSeatCamp(1)
        redBinding.seat6.setPartyPkSeatCamp(1)
        redBinding.seat7.setPartyPkSeatCamp(1)
        redBinding.seat8.setPartyPkSeatCamp(1)
        redBinding.seat9.setPartyPkSeatCamp(1)

        blueBinding.seat1.setPartyPkSeatCamp(2)
        blueBinding.seat2.setPartyPkSeatCamp(2)
        blueBinding.seat3.setPartyPkSeatCamp(2)
        blueBinding.seat4.setPartyPkSeatCamp(2)
        blueBinding.seat5.setPartyPkSeatCamp(2)
        blueBinding.seat6.setPartyPkSeatCamp(2)
        blueBinding.seat7.setPartyPkSeatCamp(2)
        blueBinding.seat8.setPartyPkSeatCamp(2)
        blueBinding.seat9.setPartyPkSeatCamp(2)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detach also resets PK state, even if clearSeats was never called.
        mTeamPkProxy.clearPkState()
    }

    override fun setPartyPkListener(listener: PartyPkListener) {
        super.setPartyPkListener(listener)
        // The same listener becomes the proxy's result callback.
        mTeamPkProxy.resultCallback = listener
    }
}
