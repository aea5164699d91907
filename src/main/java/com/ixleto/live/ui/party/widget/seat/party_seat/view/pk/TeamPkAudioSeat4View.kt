/*
 * Shows a team PK seat panel with a host seat and four seats per team. The host, red and blue
 * layouts are inflated without a parent and added to the frames of the main layout, which is
 * inflated into this view. A TeamPkProxy built from the main binding receives room info and the
 * result listener. It is reset when seats clear or the view detaches, and it sends crown user ids
 * back to all nine seats.
 */
package com.ixleto.live.ui.party.widget.seat.party_seat.view.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.ViewCompat
import com.ixleto.live.databinding.WidgetPartyAudioTeamPkOneHostBinding
import com.ixleto.live.databinding.WidgetPartyMainTeamPkSeatBinding
import com.ixleto.live.databinding.WidgetTeamPkAudioSeat4Binding
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.ui.party.widget.seat.base.BaseAudioSeatView
import com.ixleto.live.ui.party.widget.seat.party_seat.item.TeamPkAudioSeatItemView
import com.ixleto.live.ui.party.widget.seat.proxy.TeamPkProxy
import app.live.listener.PartyPkListener

class TeamPkAudioSeat4View(context: Context, attrs: AttributeSet?) : BaseAudioSeatView(context, attrs) {

    val mainBinding = WidgetPartyMainTeamPkSeatBinding.inflate(LayoutInflater.from(context), this)
    val redBinding = WidgetTeamPkAudioSeat4Binding.inflate(LayoutInflater.from(context), null, false)
    val blueBinding = WidgetTeamPkAudioSeat4Binding.inflate(LayoutInflater.from(context), null, false)
    val hostBinding = WidgetPartyAudioTeamPkOneHostBinding.inflate(LayoutInflater.from(context), null, false)

    /**
     * Lazy, but first read in init through bindListeners, so the proxy exists once construction
     * ends, and mainBinding is already inflated by then.
     */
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

    override fun showRoomInfo(info: LiveRoomInfo, operator: String?) {
        mTeamPkProxy.onPartyFieldChanged(info, operator)
    }

    override fun getPartyPkHost(): Boolean {
        // True only when the host seat's data holds a user.
        return hostBinding.seatHost.data.user != null
    }

    override fun clearSeats() {
        super.clearSeats()
        mTeamPkProxy.clearPkState()
    }

    override fun createSeatViews(): List<TeamPkAudioSeatItemView> {
        // Order after the host: red seat1–2 at index 1–2 and blue seat1–2 at 3–4, then red seat3–4
        // at 5–6 and blue seat3–4 at 7–8.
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
            redBinding.seat4,
            blueBinding.seat3,
            blueBinding.seat4,
        )
    }

    override fun bindSeatListeners() {
        super.bindSeatListeners()
        // Camp codes follow the labels in createSeatViews: 0 for the host, 1 for red and 2 for
        // blue. They are set after the base listeners are bound.
        hostBinding.seatHost.setPartyPkSeatCamp(0)
        redBinding.seat1.setPartyPkSeatCamp(1)
        redBinding.seat2.setPartyPkSeatCamp(1)
        redBinding.seat3.setPartyPkSeatCamp(1)
        redBinding.seat4.setPartyPkSeatCamp(1)
        blueBinding.seat1.setPartyPkSeatCamp(2)
        blueBinding.seat2.setPartyPkSeatCamp(2)
        blueBinding.seat3.setPartyPkSeatCamp(2)
        blueBinding.seat4.setPartyPkSeatCamp(2)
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
