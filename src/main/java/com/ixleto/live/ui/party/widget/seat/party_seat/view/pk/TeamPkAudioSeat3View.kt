/*
 * Shows a team PK seat panel with one host seat and three seats each for red and blue. The main
 * layout is inflated into this view, and the host, red and blue layouts are inflated detached and
 * then placed into its flHost, flRed and flBlue frames. A TeamPkProxy built on the main binding
 * takes room updates, PK state resets and the result listener. It also reports crown user ids,
 * which are pushed to every seat.
 */
package com.ixleto.live.ui.party.widget.seat.party_seat.view.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.ViewCompat
import com.ixleto.live.databinding.WidgetPartyAudioTeamPkOneHostBinding
import com.ixleto.live.databinding.WidgetPartyMainTeamPkSeatBinding
import com.ixleto.live.databinding.WidgetTeamPkAudioSeat3Binding
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatView
import com.ixleto.live.ui.party.widget.seat.party_seat.item.TeamPkAudioSeatItemView
import com.ixleto.live.ui.party.widget.seat.proxy.TeamPkProxy
import app.live.listener.PartyPkListener

class TeamPkAudioSeat3View(context: Context, attrs: AttributeSet?) : BaseAudioSeatView(context, attrs) {

    val mainBinding = WidgetPartyMainTeamPkSeatBinding.inflate(LayoutInflater.from(context), this)
    val redBinding = WidgetTeamPkAudioSeat3Binding.inflate(LayoutInflater.from(context), null, false)
    val blueBinding = WidgetTeamPkAudioSeat3Binding.inflate(LayoutInflater.from(context), null, false)
    val hostBinding = WidgetPartyAudioTeamPkOneHostBinding.inflate(LayoutInflater.from(context), null, false)

    private val proxyHolder = lazy {
        TeamPkProxy(mainBinding)
    }
    private val mTeamPkProxy by proxyHolder

    init {
        // 0 is LTR. During construction the view has no parent, so rootView is this view, and the
        // panel keeps its left-to-right placement under right-to-left locales.
        ViewCompat.setLayoutDirection(rootView, 0)
        mainBinding.flHost.addView(hostBinding.root)
        mainBinding.flRed.addView(redBinding.root)
        mainBinding.flBlue.addView(blueBinding.root)
        mTeamPkProxy.bindListeners()
        // Each call rebuilds the seat list, which holds the same seven views, so every seat,
        // including the host, gets the ids.
        mTeamPkProxy.crownUserListener = { ids ->
            createSeatViews().forEach { itemView ->
                itemView.setCrownUserIds(ids)
            }
        }
    }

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
        // After the host, seats are not grouped by team: index 1–2 are red seat1–2, 3–4 are blue
        // seat1–2, 5 is red seat3 and 6 is blue seat3.
        return listOf(
            // 房主位
            hostBinding.seatHost,
            // 红队
            redBinding.seat1,
            redBinding.seat2,
            // 蓝队
            blueBinding.seat1,
            blueBinding.seat2,
            redBinding.seat3,
            blueBinding.seat3
        )
    }

    override fun bindSeatListeners() {
        super.bindSeatListeners()
        hostBinding.seatHost.setPartyPkSeatCamp(0)
        redBinding.seat1.setPartyPkSeatCamp(1)
        redBinding.seat2.setPartyPkSeatCamp(1)
        redBinding.seat3.setPartyPkSeatCamp(1)
        blueBinding.seat1.setPartyPkSeatCamp(2)
        blueBinding.seat2.setPartyPkSeatCamp(2)
        blueBinding.seat3.setPartyPkSeatCamp(2)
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
