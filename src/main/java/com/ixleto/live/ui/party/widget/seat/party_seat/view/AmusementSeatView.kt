/*
 * Lays out the fifteen seats of the entertainment room from a view-binding layout and lets the
 * base class reach each seat by a zero-based id. Seat ids 0 to 14 map to the layout's seat1 to
 * seat15, and any other id throws.
 */
package com.ixleto.live.ui.party.widget.seat.party_seat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ixleto.live.databinding.WidgetPartyAmusementSeatBinding
import com.ixleto.live.ui.party.widget.seat.base.BaseSeatItemView
import com.ixleto.live.ui.party.widget.seat.base.BaseSeatView

/**
 * description ：娱乐房座位
 */
class AmusementSeatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : BaseSeatView(context, attrs) {

    val mBinding: WidgetPartyAmusementSeatBinding

    init {
        val inflater = LayoutInflater.from(context)
        mBinding = WidgetPartyAmusementSeatBinding.inflate(inflater, this)
        // Called only after mBinding is assigned, so getSeat finds the binding ready if initSeats
        // reaches it.
        initSeats()
    }

    /**
     * Must match the number of ids that getSeat maps, here 0 through 14.
     */
    override fun getSeatCount(): Int = 15

    /**
     * The id is zero-based while the layout names are one-based: id 0 returns seat1 and id 14
     * returns seat15.
     */
    override fun getSeat(seatId: Int): BaseSeatItemView = with(mBinding) {
        when (seatId) {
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
            13 -> seat14
            14 -> seat15
            else -> throw Exception("no SeatItemView")
        }
    }

}
