/*
 * Hosts a thirteen-seat party layout whose seats come from one inflated binding attached to this
 * view. The base class reaches the seats only through getSeatView and getSeatCount.
 */
package com.ixleto.live.ui.party.widget.seat.party_seat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ixleto.live.databinding.WidgetPartySupermeSeatBinding
import com.ixleto.live.ui.party.widget.seat.base.BaseSeatItemView
import com.ixleto.live.ui.party.widget.seat.base.BaseSeatView

class SupremeSeatView(context: Context, attrs: AttributeSet?) :
    BaseSeatView(context, attrs) {
    private val seatBinding: WidgetPartySupermeSeatBinding =
        WidgetPartySupermeSeatBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Exposes the same binding object, read-only, to code outside this view.
     */
    val mBinding: WidgetPartySupermeSeatBinding
        get() = seatBinding

    /**
     * Property initializers run before this block, so seatBinding already holds the inflated seats
     * when initSeatViews runs.
     */
    init {
        initSeatViews()
    }

    /**
     * Maps a zero-based index to a numbered seat view, so index 4 returns seat5; any index outside
     * 0..12 throws.
     */
    override fun getSeatView(index: Int): BaseSeatItemView {
        with(seatBinding) {
            return when (index) {
                0 -> seat1
                1 -> seat2
                2 -> seat3
                3 -> seat4
                4 -> seat5
                5 -> seat6
                6 -> seat7
                7 -> seat8
                8 -> seat9
                9 -> seat10
                10 -> seat11
                11 -> seat12
                12 -> seat13
                else -> throw Exception("no SeatItemView")
            }
        }
    }

    /**
     * Kept equal to the thirteen indices, 0 to 12, that getSeatView accepts.
     */
    override fun getSeatCount(): Int = 13
}
