/*
 * Lays out the twelve seats of the honor room and exposes each seat to the base class by a
 * zero-based id. Ids 0 to 11 map to seat1 to seat12, and any other id throws.
 */
package com.ixleto.live.ui.party.widget.seat.party_seat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ixleto.live.databinding.WidgetPartyHonorSeatBinding
import com.ixleto.live.ui.party.widget.seat.base.BaseSeatItemView
import com.ixleto.live.ui.party.widget.seat.base.BaseSeatView

/**
 * description ：荣誉房座位
 */
class HonorSeatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : BaseSeatView(context, attrs) {

    val mBinding: WidgetPartyHonorSeatBinding

    init {
        val inflater = LayoutInflater.from(context)
        mBinding = WidgetPartyHonorSeatBinding.inflate(inflater, this)
        // Follows the assignment of mBinding, so getSeat finds the binding ready if initSeats
        // reaches it.
        initSeats()
    }

    /**
     * Must match the ids that getSeat maps, here 0 through 11.
     */
    override fun getSeatCount(): Int = 12

    /**
     * The offset is one: id 0 returns seat1, id 11 returns seat12, and id 12 throws.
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
            else -> throw Exception("no SeatItemView")
        }
    }

}
