/*
 * Lays out a team PK audio seat panel with one host seat and two teams of nine seats, and hands PK
 * state to a TeamPkProxy built over the main binding. Construction inflates the main layout into
 * this view, attaches detached host, red and blue layouts into the flHost, flRed and flBlue
 * frames, then binds the proxy's listeners. Room info goes to the proxy through showRoomInfo, and
 * the proxy pushes crown user ids back into all 19 seats. clearSeats and detaching from the window
 * both reset the proxy's PK state.
 */
package com.ixleto.live.ui.party.widget.seat.party_seat.view.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.ViewCompat
import com.ixleto.live.databinding.WidgetPartyAudioTeamPkOneHostBinding
import com.ixleto.live.databinding.WidgetPartyMainTeamPkSeatBinding
import com.ixleto.live.databinding.WidgetTeamPkAudioSeat9Binding
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatView
import com.ixleto.live.ui.party.widget.seat.party_seat.item.TeamPkAudioSeatItemView
import com.ixleto.live.ui.party.widget.seat.proxy.TeamPkProxy
import app.live.listener.PartyPkListener

class TeamPkAudioSeat9View(context: Context, attrs: AttributeSet?) : BaseAudioSeatView(context, attrs) {

    private val mainBinding: WidgetPartyMainTeamPkSeatBinding =
        WidgetPartyMainTeamPkSeatBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Inflated with no parent and attached to flRed in init; blue uses the same nine-seat layout
     * class, so seat names match on both sides.
     */
    private val redTeamBinding = WidgetTeamPkAudioSeat9Binding.inflate(LayoutInflater.from(context), null, false)
    private val blueTeamBinding = WidgetTeamPkAudioSeat9Binding.inflate(LayoutInflater.from(context), null, false)
    private val hostBinding = WidgetPartyAudioTeamPkOneHostBinding.inflate(LayoutInflater.from(context), null, false)

    /**
     * Created lazily but first read in init, after mainBinding exists, so the proxy always wraps
     * the fully inflated main layout.
     */
    private val teamPkProxy = lazy {
        TeamPkProxy(mainBinding)
    }
    private val mTeamPkProxy get() = teamPkProxy.value

    init {
        // Keeps left-to-right order so red and blue stay on fixed sides in right-to-left locales;
        // before attachment, rootView returns this view.
        ViewCompat.setLayoutDirection(rootView, ViewCompat.LAYOUT_DIRECTION_LTR)
        mainBinding.flHost.addView(hostBinding.root)
        mainBinding.flRed.addView(redTeamBinding.root)
        mainBinding.flBlue.addView(blueTeamBinding.root)
        mTeamPkProxy.bindListeners()
        // Each crown update rebuilds the seat list and passes the same ids to all 19 seats, host
        // included.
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

    override fun createSeatViews(): List<TeamPkAudioSeatItemView> {
        // Returns 19 seats: the host, then three rows that each hold three red seats followed by
        // three blue seats; for example, index 13 is red seat7 and index 18 is blue seat9.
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

            redTeamBinding.seat7,
            redTeamBinding.seat8,
            redTeamBinding.seat9,
            blueTeamBinding.seat7,
            blueTeamBinding.seat8,
            blueTeamBinding.seat9,

        )
    }

    override fun bindSeatListeners() {
        // Runs after the base wiring and gives a camp to each of the 19 seats that createSeatViews
        // lists.
        super.bindSeatListeners()
        // Camp 0: host, 1: red team, 2: blue team
        hostBinding.seatHost.setPartyPkSeatCamp(0)
        redTeamBinding.seat1.setPartyPkSeatCamp(1)
        redTeamBinding.seat2.setPartyPkSeatCamp(1)
        redTeamBinding.seat3.setPartyPkSeatCamp(1)
        redTeamBinding.seat4.setPartyPkSeatCamp(1)
        redTeamBinding.seat5.setPartyPkSeatCamp(1)
        redTeamBinding.seat6.setPartyPkSeatCamp(1)
        redTeamBinding.seat7.setPartyPkSeatCamp(1)
        redTeamBinding.seat8.setPartyPkSeatCamp(1)
        redTeamBinding.seat9.setPartyPkSeatCamp(1)

        blueTeamBinding.seat1.setPartyPkSeatCamp(2)
        blueTeamBinding.seat2.setPartyPkSeatCamp(2)
        blueTeamBinding.seat3.setPartyPkSeatCamp(2)
        blueTeamBinding.seat4.setPartyPkSeatCamp(2)
        blueTeamBinding.seat5.setPartyPkSeatCamp(2)
        blueTeamBinding.seat6.setPartyPkSeatCamp(2)
        blueTeamBinding.seat7.setPartyPkSeatCamp(2)
        blueTeamBinding.seat8.setPartyPkSeatCamp(2)
        blueTeamBinding.seat9.setPartyPkSeatCamp(2)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mTeamPkProxy.clearPkState()
    }


    override fun setPartyPkListener(l: PartyPkListener) {
        super.setPartyPkListener(l)
        // Keeps the listener in the base view and also hands it to the proxy as its result
        // callback.
        mTeamPkProxy.resultCallback = l
    }
}
