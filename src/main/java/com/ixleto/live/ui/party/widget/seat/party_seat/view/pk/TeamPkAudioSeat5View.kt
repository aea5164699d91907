/*
 * Shows a team PK seat panel with a host seat and five seats per team, in red and blue. The main
 * layout becomes this view's content, and the detached host, red and blue layouts are added to its
 * frames during init. Room info goes only to a TeamPkProxy built on the main binding. The same
 * proxy keeps the PK result listener, is cleared with the seats and on detach, and delivers crown
 * user ids to every seat.
 */
package com.ixleto.live.ui.party.widget.seat.party_seat.view.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.ViewCompat
import com.ixleto.live.databinding.WidgetPartyAudioTeamPkOneHostBinding
import com.ixleto.live.databinding.WidgetPartyMainTeamPkSeatBinding
import com.ixleto.live.databinding.WidgetTeamPkAudioSeat5Binding
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatView
import com.ixleto.live.ui.party.widget.seat.party_seat.item.TeamPkAudioSeatItemView
import com.ixleto.live.ui.party.widget.seat.proxy.TeamPkProxy
import app.live.listener.PartyPkListener

class TeamPkAudioSeat5View(context: Context, attrs: AttributeSet?) : BaseAudioSeatView(context, attrs) {

    val mainBinding = WidgetPartyMainTeamPkSeatBinding.inflate(LayoutInflater.from(context), this)
    val redBinding = WidgetTeamPkAudioSeat5Binding.inflate(LayoutInflater.from(context), null, false)
    val blueBinding = WidgetTeamPkAudioSeat5Binding.inflate(LayoutInflater.from(context), null, false)
    val hostBinding = WidgetPartyAudioTeamPkOneHostBinding.inflate(LayoutInflater.from(context), null, false)

    private val proxyHolder = lazy {
        TeamPkProxy(mainBinding)
    }
    private val mTeamPkProxy by proxyHolder

    init {
        ViewCompat.setLayoutDirection(rootView, 0)
        mainBinding.flHost.addView(hostBinding.root)
        mainBinding.flRed.addView(redBinding.root)
        mainBinding.flBlue.addView(blueBinding.root)
        mTeamPkProxy.bindListeners()
        mTeamPkProxy.crownUserListener = { ids ->
            createSeatViews().forEach { itemView ->
                itemView.setCrownUserIds(ids)
            }
        }
    }

    /**
     * Skips super, so room info is handled only by the proxy.
     */
    override fun showRoomInfo(info: LiveRoomInfo, operator: String?) {
        mTeamPkProxy.onPartyFieldChanged(info, operator)
    }

    override fun getPartyPkHost(): Boolean {
        return hostBinding.seatHost.data.user != null
    }

    override fun clearSeats() {
        super.clearSeats()
        mTeamPkProxy.clearPkState()
    }

    override fun createSeatViews(): List<TeamPkAudioSeatItemView> {
        // Eleven views: the host at 0, red seat1–3 at 1–3 and blue seat1–3 at 4–6, then red
        // seat4–5 at 7–8 and blue seat4–5 at 9–10.
        return listOf(
            // 房主位
            hostBinding.seatHost,
            // 红队
            redBinding.seat1,
            redBinding.seat2,
            redBinding.seat3,
            // 蓝队
            blueBinding.seat1,
            blueBinding.seat2,
            blueBinding.seat3,

            redBinding.seat4,
            redBinding.seat5,
            blueBinding.seat4,
            blueBinding.seat5
        )
    }

    override fun bindSeatListeners() {
        super.bindSeatListeners()
        hostBinding.seatHost.setPartyPkSeatCamp(0)
        redBinding.seat1.setPartyPkSeatCamp(1)
        redBinding.seat2.setPartyPkSeatCamp(1)
        redBinding.seat3.setPartyPkSeatCamp(1)
        redBinding.seat4.setPartyPkSeatCamp(1)
        redBinding.seat5.setPartyPkSeatCamp(1)
        blueBinding.seat1.setPartyPkSeatCamp(2)
        blueBinding.seat2.setPartyPkSeatCamp(2)
        blueBinding.seat3.setPartyPkSeatCamp(2)
        blueBinding.seat4.setPartyPkSeatCamp(2)
        blueBinding.seat5.setPartyPkSeatCamp(2)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears PK state here as well, so a removed panel does not keep it even when clearSeats
        // was never called.
        mTeamPkProxy.clearPkState()
    }

    override fun setPartyPkListener(l: PartyPkListener) {
        super.setPartyPkListener(l)
        // The base class still gets the listener, and the proxy also keeps it as its result
        // callback.
        mTeamPkProxy.resultCallback = l
    }
}
